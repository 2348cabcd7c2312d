/*
 * Sets a BaseFragment's viewModel and refWatcher fields from Dagger providers. create wraps the
 * two providers in an injector whose injectMembers asks each one once per call, view model first,
 * and assigns the results to the fragment. The static inject methods assign one field from a value
 * already in hand. Unlike the activity injector, no Realm is supplied.
 */
package de.ixletec.talenthero.ui.base;

import android.databinding.ViewDataBinding;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.viewmodel.ViewModel;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<BaseFragment<B, V>> {
  private final Provider<V> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public BaseFragment_MembersInjector(
      Provider<V> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseFragment<B, V>> create(
      Provider<V> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {
    return new BaseFragment_MembersInjector<B, V>(viewModelProvider, refWatcherProvider);
  }

  /**
   * Must run before setAndBindContentView, which throws IllegalStateException while viewModel is
   * still null.
   */
  @Override
  public final void injectMembers(BaseFragment<B, V> instance) {
    instance.viewModel = viewModelProvider.get();
    instance.refWatcher = refWatcherProvider.get();
  }

  public static <B extends ViewDataBinding, V extends ViewModel> void injectViewModel(
      BaseFragment<B, V> instance, V viewModel) {
    instance.viewModel = viewModel;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> void injectRefWatcher(
      BaseFragment<B, V> instance, RefWatcher refWatcher) {
    instance.refWatcher = refWatcher;
  }
}
