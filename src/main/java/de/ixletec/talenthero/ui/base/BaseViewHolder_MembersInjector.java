/*
 * Sets a BaseViewHolder's viewModel field, the only member it injects, from a Dagger provider.
 * injectMembers queries the provider once per call, so each holder gets whatever instance that
 * binding yields. injectViewModel assigns a given value instead and is the entry point subclass
 * injectors such as the loading holder's use.
 */
package de.ixletec.talenthero.ui.base;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.viewmodel.ViewModel;

import javax.inject.Provider;

public final class BaseViewHolder_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<BaseViewHolder<B, V>> {
  private final Provider<V> viewModelProvider;

  public BaseViewHolder_MembersInjector(Provider<V> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseViewHolder<B, V>> create(
      Provider<V> viewModelProvider) {
    return new BaseViewHolder_MembersInjector<B, V>(viewModelProvider);
  }

  @Override
  public final void injectMembers(BaseViewHolder<B, V> instance) {
    instance.viewModel = viewModelProvider.get();
  }

  public static <B extends ViewDataBinding, V extends ViewModel>
      void injectViewModel(BaseViewHolder<B, V> instance, V viewModel) {
    instance.viewModel = viewModel;
  }
}
