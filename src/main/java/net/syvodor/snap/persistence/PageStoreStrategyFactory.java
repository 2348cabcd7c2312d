/*
 * Builds a new PageStoreStrategy from the provider's current Application on every get(). It caches
 * nothing, and create() is the only way to obtain it since the constructor is private.
 */
package net.syvodor.snap.persistence;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PageStoreStrategyFactory implements Factory<PageStoreStrategy> {
    private final Provider<Application> applicationProvider;

    @Override
    public final PageStoreStrategy get() {
        return new PageStoreStrategy(this.applicationProvider.get());
    }

    private PageStoreStrategyFactory(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<PageStoreStrategy> create(Provider<Application> applicationProvider) {
        return new PageStoreStrategyFactory(applicationProvider);
    }
}
