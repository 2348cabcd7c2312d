/*
 * Fills a SearchFragment's injected fields from three providers. The view model and leak watcher
 * are set through the base fragment's injector, then the subscription repo is set directly. Each
 * injectMembers call calls get() once on every provider. injectRepo assigns the package-private
 * repo field, so it must stay in the fragment's package.
 */
package de.ixletec.talenthero.ui.search;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {

    private final Provider<SearchViewModel> viewModelProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<SubscriptionRepo> repoProvider;

    public SearchFragment_MembersInjector(Provider<SearchViewModel> viewModelProvider,
                                          Provider<RefWatcher> refWatcherProvider, Provider<SubscriptionRepo> repoProvider) {
        this.viewModelProvider = viewModelProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Factory equivalent to the constructor, returning the general MembersInjector type.
     */
    public static MembersInjector<SearchFragment> create(
            Provider<SearchViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<SubscriptionRepo> repoProvider) {
        return new SearchFragment_MembersInjector(viewModelProvider, refWatcherProvider, repoProvider);
    }

    @Override
    public final void injectMembers(SearchFragment instance) {
        BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
        injectRepo(instance, repoProvider.get());
    }

    public static void injectRepo(SearchFragment instance, SubscriptionRepo repo) {
        instance.repo = repo;
    }
}
