/*
 * Dagger factory for SubscriptionAdapter: create always hands out the one shared factory instance,
 * while each get call builds a new adapter through the no-argument constructor.
 */
package de.ixletec.talenthero.ui.search.subscription.recycleview;

import dagger.internal.Factory;

public final class SubscriptionAdapter_Factory implements Factory<SubscriptionAdapter> {
  private static final SubscriptionAdapter_Factory INSTANCE = new SubscriptionAdapter_Factory();

  @Override
  public SubscriptionAdapter get() {
    return new SubscriptionAdapter();
  }

  public static Factory<SubscriptionAdapter> create() {
    return INSTANCE;
  }
}
