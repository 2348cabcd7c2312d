/*
 * Dagger factory for DeviceUtils: each get() asks the Context provider again and builds a new
 * instance.
 */
package net.syvodor.snap.util.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new DeviceUtils with the provider's current Context.
 */
public final class DeviceUtils_Factory implements Factory<DeviceUtils> {
  private final Provider<Context> contextProvider;

  public DeviceUtils_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    // The provider is queried on every call; no instance is kept.
    return new DeviceUtils(contextProvider.get());
  }

  public static Factory<DeviceUtils> create(Provider<Context> contextProvider) {
    return new DeviceUtils_Factory(contextProvider);
  }
}
