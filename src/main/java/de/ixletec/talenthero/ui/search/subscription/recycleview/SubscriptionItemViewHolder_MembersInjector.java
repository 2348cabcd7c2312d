/*
 * Dagger members injector for SubscriptionItemViewHolder. It keeps a provider of
 * SubscriptionItemViewModel, and on each injectMembers call it hands a view model from that
 * provider to the base holder's injection helper. The static create method only wraps a given
 * provider in a new injector.
 */
package de.ixletec.talenthero.ui.search.subscription.recycleview;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;

import javax.inject.Provider;

public final class SubscriptionItemViewHolder_MembersInjector
    implements MembersInjector<SubscriptionItemViewHolder> {
  private final Provider<SubscriptionItemViewModel> viewModelProvider;

  public SubscriptionItemViewHolder_MembersInjector(
      Provider<SubscriptionItemViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SubscriptionItemViewHolder> create(
      Provider<SubscriptionItemViewModel> viewModelProvider) {
    return new SubscriptionItemViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SubscriptionItemViewHolder instance) {
    // The provider is asked once per injected holder, so each row gets whatever view model the
    // provider returns at that moment.
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
