/*
 * Dagger members injector for AboutFragment. It keeps one provider for the view model and one for
 * the leak watcher. On each injectMembers it pulls a value from both and passes them to the base
 * fragment's static injection helpers.
 */
package de.ixletec.talenthero.ui.about;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
	private final Provider<NoOpViewModel> viewModelProvider;
	private final Provider<RefWatcher> refWatcherProvider;

	public AboutFragment_MembersInjector(
			Provider<NoOpViewModel> viewModelProvider,
			Provider<RefWatcher> refWatcherProvider) {
		this.viewModelProvider = viewModelProvider;
		this.refWatcherProvider = refWatcherProvider;
	}

	public static MembersInjector<AboutFragment> create(
			Provider<NoOpViewModel> viewModelProvider,
			Provider<RefWatcher> refWatcherProvider) {
		return new AboutFragment_MembersInjector(viewModelProvider, refWatcherProvider);
	}

	@Override
	public final void injectMembers(AboutFragment instance) {
		// A value is fetched from each provider at every call, so an unscoped provider gives every
		// injected fragment its own instance.
		BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
		BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
	}
}
