package de.ixletec.talenthero.data.local;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new SharedPrefRepo on every call, resolving both providers each time.
 */
public final class SharedPrefRepo_Factory implements Factory<SharedPrefRepo>
{
	private final Provider<Context> contextProvider;
	private final Provider<Gson> gsonProvider;


	public SharedPrefRepo_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider)
	{
		this.contextProvider = contextProvider;
		this.gsonProvider = gsonProvider;
	}


	@Override
	public final SharedPrefRepo get()
	{
		return new SharedPrefRepo(
				contextProvider.get(), gsonProvider.get());
	}


	public static Factory<SharedPrefRepo> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider)
	{
		return new SharedPrefRepo_Factory(contextProvider, gsonProvider);
	}
}
