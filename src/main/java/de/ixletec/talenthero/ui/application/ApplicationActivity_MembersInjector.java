/*
 * Dagger members injector for ApplicationActivity with one provider per injected field.
 * injectMembers first fills the base activity's Realm, view model and leak watcher through the
 * base injector's static helpers, then sets this class's own spRepo. The static injectSpRepo
 * writes the field directly, so that field must remain visible within the package.
 */
package de.ixletec.talenthero.ui.application;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import io.realm.Realm;

import javax.inject.Provider;

public final class ApplicationActivity_MembersInjector implements MembersInjector<ApplicationActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<PrefRepo> spRepoProvider;

  public ApplicationActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<PrefRepo> spRepoProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.spRepoProvider = spRepoProvider;
  }

  public static MembersInjector<ApplicationActivity> create(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<PrefRepo> spRepoProvider) {
    return new ApplicationActivity_MembersInjector(
        realmProvider, viewModelProvider, refWatcherProvider, spRepoProvider);
  }

  @Override
  public final void injectMembers(ApplicationActivity instance) {
    // Base-class fields are filled before the subclass field, and each value is fetched from its
    // provider at this call.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectSpRepo(instance, spRepoProvider.get());
  }

  /**
   * Assigns the field without any provider, so it can also be called on its own with a ready
   * PrefRepo.
   */
  public static void injectSpRepo(ApplicationActivity instance, PrefRepo spRepo) {
    instance.spRepo = spRepo;
  }
}
