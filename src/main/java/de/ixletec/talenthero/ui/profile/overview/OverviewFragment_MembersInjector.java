/*
 * Dagger members injector for OverviewFragment that keeps one provider each for the view model,
 * the RefWatcher and PrefRepo. Each injectMembers call asks every provider for an instance and
 * assigns the base-class fields through BaseFragment_MembersInjector before prefRepo.
 */
package de.ixletec.talenthero.ui.profile.overview;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {

    private final Provider<OverviewViewModel> viewModelProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<PrefRepo> prefRepoProvider;

    public OverviewFragment_MembersInjector(final Provider<OverviewViewModel> viewModelProvider, final Provider<RefWatcher> refWatcherProvider, final Provider<PrefRepo> prefRepoProvider) {
        this.viewModelProvider = viewModelProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.prefRepoProvider = prefRepoProvider;
    }

    public static MembersInjector<OverviewFragment> create(Provider<OverviewViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<PrefRepo> prefRepoProvider) {
        return new OverviewFragment_MembersInjector(viewModelProvider, refWatcherProvider, prefRepoProvider);
    }

    @Override
    public final void injectMembers(final OverviewFragment instance) {
        // The inherited fields are filled first, then the field this fragment declares itself.
        BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
        injectPrefRepo(instance, prefRepoProvider.get());
    }

    /**
     * This works only because prefRepo is not private and this class is in the same package as the
     * fragment.
     */
    public static void injectPrefRepo(final OverviewFragment instance, final PrefRepo prefRepo) {
        instance.prefRepo = prefRepo;
    }
}
