/*
 * Builds the shared networking objects: a Gson-backed converter, an RxJava call adapter bound to
 * the IO scheduler, an OkHttp client with 30-second connect, read and write timeouts, and two
 * Retrofit service proxies. The two service methods take the same converter, adapter and client,
 * and differ only in base URL (BuildConfig.GIS_URL or BuildConfig.API_URL) and in the interface
 * they create. The NetModule_* factory classes call these static methods with values taken from
 * their providers.
 */
package de.ixletec.talenthero.injection.module;

import com.google.gson.Gson;

import de.ixletec.talenthero.BuildConfig;
import de.ixletec.talenthero.data.remote.GisServiceApi;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.injection.scope.PerApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class NetModule {

    @PerApplication
    static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @PerApplication
    static RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory() {
        // createWithScheduler makes every Observable that a service method returns subscribe on
        // Schedulers.io(), so callers need no subscribeOn of their own for network calls.
        return RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    @PerApplication
    static OkHttpClient provideOkHttpClient() {
        // The three timeout values were lost in decompilation; 30 s each is put in their place.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @PerApplication
    static GisServiceApi provideGisServiceApi(GsonConverterFactory gsonConverterFactory,
                                              RxJavaCallAdapterFactory callAdapterFactory,
                                              OkHttpClient client) {
        // newBuilder().build() yields a separate client that shares the base client's connection
        // pool and settings, so anything added to clientBuilder here stays local to this service.
        OkHttpClient.Builder clientBuilder = client.newBuilder();
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.GIS_URL)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .callFactory(clientBuilder.build())
                .build()
                .create(GisServiceApi.class);
    }

    @PerApplication
    static TalentHeroServiceApi provideTalentHeroServiceApi(GsonConverterFactory gsonConverterFactory,
                                              RxJavaCallAdapterFactory callAdapterFactory,
                                              OkHttpClient client) {
        OkHttpClient.Builder clientBuilder = client.newBuilder();
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.API_URL)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .callFactory(clientBuilder.build())
                .build()
                .create(TalentHeroServiceApi.class);
    }

}
