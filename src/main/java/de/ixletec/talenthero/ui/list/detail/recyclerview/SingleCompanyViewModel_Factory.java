/*
 * Dagger factory for SingleCompanyViewModel that holds providers for the application context,
 * resources and single company tracker.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.util.SingleCompanyViewTracker;

import javax.inject.Provider;

public final class SingleCompanyViewModel_Factory implements Factory<SingleCompanyViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<SingleCompanyViewTracker> trackerProvider;

  public SingleCompanyViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<Resources> resProvider,
      Provider<SingleCompanyViewTracker> trackerProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final SingleCompanyViewModel get() {
    // Holds no cache of its own, so each call builds a new view model from fresh provider values.
    return new SingleCompanyViewModel(contextProvider.get(), resProvider.get(), trackerProvider.get());
  }

  public static Factory<SingleCompanyViewModel> create(
      Provider<Context> contextProvider,
      Provider<Resources> resProvider,
      Provider<SingleCompanyViewTracker> trackerProvider) {
    // Static entry point that wraps the three providers in a new factory.
    return new SingleCompanyViewModel_Factory(contextProvider, resProvider, trackerProvider);
  }
}
