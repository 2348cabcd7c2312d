/*
 * Fills in the values CvPreviewActivity inherits from BaseActivity. injectMembers takes one Realm,
 * one NoOpViewModel and one RefWatcher from its providers and passes each to the matching static
 * method of BaseActivity_MembersInjector. create only wraps the three providers, and every
 * injectMembers call asks them again, so whether instances are shared depends on how the providers
 * were bound.
 */
package de.ixletec.talenthero.ui.application.preview;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import io.realm.Realm;

import javax.inject.Provider;

public final class CvPreviewActivity_MembersInjector implements MembersInjector<CvPreviewActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public CvPreviewActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<CvPreviewActivity> create(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new CvPreviewActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider);
  }

  @Override
  public final void injectMembers(CvPreviewActivity instance) {
    // Applied in the order realm, view model, RefWatcher; each call hands one value to
    // BaseActivity_MembersInjector for this instance.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}
