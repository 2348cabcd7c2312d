/*
 * Supplies RxPermissions by passing the context from contextProvider to
 * RxModule.provideRxPermissions, which obtains it through RxPermissions.getInstance; checkNotNull
 * turns a null result into a NullPointerException.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<Context> contextProvider;

  public RxModule_ProvideRxPermissionsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxPermissions get() {  
    // Whether repeated get() calls share one object depends on getInstance, since this factory
    // keeps no instance of its own.
    return Preconditions.checkNotNull(
        RxModule.provideRxPermissions(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(Provider<Context> contextProvider) {  
    return new RxModule_ProvideRxPermissionsFactory(contextProvider);
  }

  /** Proxies {@link RxModule#provideRxPermissions(Context)}. */
  public static RxPermissions proxyProvideRxPermissions(Context applicationContext) {  
    return RxModule.provideRxPermissions(applicationContext);
  }
}
