/*
 * Fills an OnboardingActivity's inherited fields: a Realm, its view model and a RefWatcher. Each
 * provider is asked for a value on every injectMembers call. The actual field writes go through
 * the BaseActivity injector helpers, so this class holds no state beyond its providers.
 */
package de.ixletec.talenthero.ui.onboarding;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<OnboardingActivityViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public OnboardingActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<OnboardingActivityViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<Realm> realmProvider,
      Provider<OnboardingActivityViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new OnboardingActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider);
  }

  @Override
  public final void injectMembers(OnboardingActivity instance) {
    // Each value is fetched only when injection runs, in the order Realm, view model, RefWatcher.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}
