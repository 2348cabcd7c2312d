/*
 * Dagger members injector for SingleCompanyViewHolder that sets the holder's view model through
 * the BaseViewHolder injector.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;

import javax.inject.Provider;

public final class SingleCompanyViewHolder_MembersInjector implements MembersInjector<SingleCompanyViewHolder> {
  private final Provider<SingleCompanyViewModel> viewModelProvider;

  public SingleCompanyViewHolder_MembersInjector(
      Provider<SingleCompanyViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleCompanyViewHolder> create(
      Provider<SingleCompanyViewModel> viewModelProvider) {
    return new SingleCompanyViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public final void injectMembers(SingleCompanyViewHolder instance) {
    // Takes a value from the provider on each injection, so each holder gets whatever instance
    // that provider supplies at that moment.
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
