/*
 * Dagger factory for SubscriptionItemViewModel that holds providers for Resources and
 * SubscriptionRepo. Each get call asks both providers for a value and passes the values to the
 * view model's constructor, producing a new instance every time. The static create method only
 * wraps the two providers in a new factory.
 */
package de.ixletec.talenthero.ui.search.subscription.recycleview;

import android.content.res.Resources;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.SubscriptionRepo;

import javax.inject.Provider;

public final class SubscriptionItemViewModel_Factory implements Factory<SubscriptionItemViewModel> {
  private final Provider<Resources> resProvider;

  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  public SubscriptionItemViewModel_Factory(
      Provider<Resources> resProvider, Provider<SubscriptionRepo> subscriptionRepoProvider) {
    this.resProvider = resProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
  }

  @Override
  public SubscriptionItemViewModel get() {
    // Resources comes first, matching the constructor's parameter order.
    return new SubscriptionItemViewModel(resProvider.get(), subscriptionRepoProvider.get());
  }

  public static Factory<SubscriptionItemViewModel> create(
      Provider<Resources> resProvider, Provider<SubscriptionRepo> subscriptionRepoProvider) {
    return new SubscriptionItemViewModel_Factory(resProvider, subscriptionRepoProvider);
  }
}
