/*
 * Builds a new OnboardingActivityViewModel on every get call, resolving its three constructor
 * dependencies from providers at that moment rather than when the factory is built. The static
 * create method is shorthand for the constructor.
 */
package de.ixletec.talenthero.ui.onboarding;

import android.content.res.Resources;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.PrefRepo;

import javax.inject.Provider;

public final class OnboardingActivityViewModel_Factory implements Factory<OnboardingActivityViewModel> {
  private final Provider<Resources> resProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public OnboardingActivityViewModel_Factory(
      Provider<Resources> resProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.resProvider = resProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public final OnboardingActivityViewModel get() {
    // Argument order must match the view model's constructor: resources, preference repository,
    // permissions.
    return new OnboardingActivityViewModel(resProvider.get(), prefRepoProvider.get(), rxPermissionsProvider.get());
  }

  public static Factory<OnboardingActivityViewModel> create(
      Provider<Resources> resProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new OnboardingActivityViewModel_Factory(resProvider, prefRepoProvider, rxPermissionsProvider);
  }
}
