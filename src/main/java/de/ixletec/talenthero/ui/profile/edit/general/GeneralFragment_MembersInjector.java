/*
 * Fills in a GeneralFragment's fields: the view model and ref watcher go through the base
 * fragment's injector, then prefRepo is set directly. Each injectMembers call takes one value from
 * each of the three providers, in that order.
 */
package de.ixletec.talenthero.ui.profile.edit.general;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class GeneralFragment_MembersInjector
    implements MembersInjector<GeneralFragment> {
  private final Provider<GeneralViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public GeneralFragment_MembersInjector(
      Provider<GeneralViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<GeneralFragment> create(
      Provider<GeneralViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new GeneralFragment_MembersInjector(
        viewModelProvider, refWatcherProvider, prefRepoProvider);
  }

  @Override
  public final void injectMembers(GeneralFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
  }

  public static void injectPrefRepo(GeneralFragment instance, PrefRepo prefRepo) {
    // Assigns the fragment's package-visible field directly, which works because this class shares
    // its package. Being public and static, it can also set prefRepo on its own.
    instance.prefRepo = prefRepo;
  }
}
