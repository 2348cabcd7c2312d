/*
 * Injects a LoadingViewHolder by supplying a NoOpViewModel for the viewModel field it inherits. It
 * holds only that one provider and writes the field through the base holder injector's
 * injectViewModel rather than assigning it itself.
 */
package de.ixletec.talenthero.ui.base.loadingviewholder;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import javax.inject.Provider;

public final class LoadingViewHolder_MembersInjector
    implements MembersInjector<LoadingViewHolder> {
  private final Provider<NoOpViewModel> viewModelProvider;

  public LoadingViewHolder_MembersInjector(Provider<NoOpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoadingViewHolder> create(Provider<NoOpViewModel> viewModelProvider) {
    return new LoadingViewHolder_MembersInjector(viewModelProvider);
  }

  /**
   * Takes a value from the provider on every call; if that provider is NoOpViewModel_Factory, each
   * holder gets a new object.
   */
  @Override
  public final void injectMembers(LoadingViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
