/*
 * Dagger factory that builds a new DrawerMenuBackCloseDrawable on every get, using the Context the
 * provider returns at that moment. create wraps a provider in a new factory.
 */
package de.ixletec.talenthero.ui.main;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerMenuBackCloseDrawable_Factory implements Factory<DrawerMenuBackCloseDrawable> {
  private final Provider<Context> contextProvider;

  public DrawerMenuBackCloseDrawable_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public final DrawerMenuBackCloseDrawable get() {  
    return new DrawerMenuBackCloseDrawable(contextProvider.get());
  }

  public static Factory<DrawerMenuBackCloseDrawable> create(Provider<Context> contextProvider) {  
    return new DrawerMenuBackCloseDrawable_Factory(contextProvider);
  }
}
