/*
 * Builds a new BlobStoreStrategy on every get() call from the Application the injected provider
 * returns at that moment. Nothing is cached, and create() is the only way to obtain the factory
 * because the constructor is private.
 */
package net.syvodor.snap.persistence;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlobStoreStrategyFactory implements Factory<BlobStoreStrategy> {
    private final Provider<Application> applicationProvider;

    @Override
    public final BlobStoreStrategy get() {
        return new BlobStoreStrategy(this.applicationProvider.get());
    }

    private BlobStoreStrategyFactory(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<BlobStoreStrategy> create(Provider<Application> applicationProvider) {
        return new BlobStoreStrategyFactory(applicationProvider);
    }
}
