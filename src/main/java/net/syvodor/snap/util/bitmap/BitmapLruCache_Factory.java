/*
 * Dagger factory for BitmapLruCache. get() builds a new cache from the current ActivityManager and
 * passes it through the members injector before returning it, so every call gives a separate,
 * injected cache.
 */
package net.syvodor.snap.util.bitmap;

import android.app.ActivityManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new cache from the provider's current ActivityManager and
 * runs the members injector on it.
 */
public final class BitmapLruCache_Factory implements Factory<BitmapLruCache> {
  private final MembersInjector<BitmapLruCache> bitmapLruCacheMembersInjector;

  private final Provider<ActivityManager> activityManagerProvider;

  public BitmapLruCache_Factory(MembersInjector<BitmapLruCache> bitmapLruCacheMembersInjector,
      Provider<ActivityManager> activityManagerProvider) {
    // The asserts only run with assertions enabled; otherwise a null dependency fails on the first
    // get().
    assert bitmapLruCacheMembersInjector != null;
    this.bitmapLruCacheMembersInjector = bitmapLruCacheMembersInjector;
    assert activityManagerProvider != null;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public BitmapLruCache get() {
    // The constructor runs first and member injection second, so the cache is returned with its
    // members injected.
    return MembersInjectors.injectMembers(
        bitmapLruCacheMembersInjector, new BitmapLruCache(activityManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<BitmapLruCache> create(
      MembersInjector<BitmapLruCache> bitmapLruCacheMembersInjector,
      Provider<ActivityManager> activityManagerProvider) {
    return new BitmapLruCache_Factory(bitmapLruCacheMembersInjector, activityManagerProvider);
  }
}
