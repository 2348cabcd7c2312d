/*
 * Builds a new PageFactory on every get(), taking the bitmap cache and PageStoreStrategy from
 * their providers at that call, so whether those objects are shared depends on the providers.
 * create() is the only entry point, and the constructor's non-null asserts run only with
 * assertions enabled.
 */
package net.syvodor.snap.persistence;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.syvodor.snap.util.bitmap.BitmapLruCache;

public final class PageFactoryFactory implements Factory<PageFactory> {
    private final Provider<BitmapLruCache> bitmapCacheProvider;
    private final Provider<PageStoreStrategy> pageStoreProvider;

    @Override
    public final PageFactory get() {
        return new PageFactory(this.bitmapCacheProvider.get(), this.pageStoreProvider.get());
    }

    private PageFactoryFactory(Provider<BitmapLruCache> bitmapCacheProvider, Provider<PageStoreStrategy> pageStoreProvider) {
        assert bitmapCacheProvider != null;
        this.bitmapCacheProvider = bitmapCacheProvider;
        assert pageStoreProvider != null;
        this.pageStoreProvider = pageStoreProvider;
    }

    public static Factory<PageFactory> create(Provider<BitmapLruCache> bitmapCacheProvider, Provider<PageStoreStrategy> pageStoreProvider) {
        return new PageFactoryFactory(bitmapCacheProvider, pageStoreProvider);
    }
}
