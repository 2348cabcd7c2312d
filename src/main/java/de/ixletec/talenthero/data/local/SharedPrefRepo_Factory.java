/*
 * Dagger factory that builds SharedPrefRepo from providers for the application Context, Gson and
 * GisLocationRepo. create() captures the providers and get() passes their current values to the
 * constructor. The factory holds no instance itself, so keeping a single repository must be done
 * by whatever wraps it.
 */
package de.ixletec.talenthero.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new SharedPrefRepo on every call, resolving the providers each time.
 */
public final class SharedPrefRepo_Factory implements Factory<SharedPrefRepo>
{
	private final Provider<Context> contextProvider;
	private final Provider<Gson> gsonProvider;
	private final Provider<GisLocationRepo> gisLocationRepoProvider;


	public SharedPrefRepo_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
			Provider<GisLocationRepo> gisLocationRepoProvider)
	{
		this.contextProvider = contextProvider;
		this.gsonProvider = gsonProvider;
		this.gisLocationRepoProvider = gisLocationRepoProvider;
	}


	@Override
	public final SharedPrefRepo get()
	{
		return new SharedPrefRepo(
				contextProvider.get(), gsonProvider.get(), gisLocationRepoProvider.get());
	}


	/**
	 * Static counterpart of the constructor, returned as the Factory interface type.
	 */
	public static Factory<SharedPrefRepo> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
			Provider<GisLocationRepo> gisLocationRepoProvider)
	{
		return new SharedPrefRepo_Factory(contextProvider, gsonProvider, gisLocationRepoProvider);
	}
}
