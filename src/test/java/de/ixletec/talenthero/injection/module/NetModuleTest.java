package de.ixletec.talenthero.injection.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;

import de.ixletec.talenthero.BuildConfig;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.remote.GisServiceApi;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.gis.GisLocationGroup;
import de.ixletec.talenthero.data.remote.response.talenthero.category.JobGroup;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.adapter.rxjava.HttpException;

import stubserver.StubServer;

/**
 * NetModule's two APIs, on the base URLs of BuildConfig, reach the stub server that the test
 * starts on the port the build reserved, and the app's models read its answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetModuleTest {

    @Test
    public void theApisReachTheStubServer() throws Exception {
        int port = Integer.getInteger("stubserver.port", 8089);
        // a build for other hosts (README) is not checked against the stub server
        assumeTrue(URI.create(BuildConfig.API_URL).getPort() == port && URI.create(BuildConfig.GIS_URL).getPort() == port);
        StubServer.startOnce(port);
        Gson gson = AppModule.provideGson();
        TalentHeroServiceApi api = NetModule.provideTalentHeroServiceApi(NetModule.provideGsonConverterFactory(gson),
                NetModule.provideRxJavaCallAdapterFactory(), NetModule.provideOkHttpClient());
        GisServiceApi gis = NetModule.provideGisServiceApi(NetModule.provideGsonConverterFactory(gson),
                NetModule.provideRxJavaCallAdapterFactory(), NetModule.provideOkHttpClient());

        // IT jobs within 25 km of Köln, nearest first: Köln, Köln-Deutz, Bonn
        JobGroup jobs = api.searchJobs(30, 0, 50.9375, 6.9603, 25, null, null, "{\"it\":[]}", null,
                TalentHeroServiceApi.SORT_BY_DISTANCE, true).toBlocking().first();
        List<String> ids = new ArrayList<>();
        for (Job job : jobs.getJobs()) ids.add(job.getId());
        assertEquals("[1006, 1007, 1034]", ids.toString());
        assertEquals(3, jobs.getCount());

        JobDetail detail = api.getJobDetail("1001", 50.9375, 6.9603).toBlocking().first();
        assertEquals("Ausbildung Kfz-Mechatroniker/in (m/w/d)", detail.getTitle());
        assertEquals("Köln", detail.getLocations().get(0).getCity());
        assertEquals(0.0, detail.getLocations().get(0).getDist(), 0.0);
        assertTrue(detail.getAdTypeTill().after(new Date()));
        try {
            api.getJobDetail("no-such-job", null, null).toBlocking().first();
            fail("an unknown job was found");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }

        List<String> names = new ArrayList<>();
        for (GisLocationGroup group : gis.getLocationSuggestions("Mün", "STADTEBENE", 15).toBlocking().first()) {
            for (GisLocation location : group.getLocations()) names.add(location.getNameShort());
        }
        assertEquals("[Münster, München]", names.toString());
    }
}
