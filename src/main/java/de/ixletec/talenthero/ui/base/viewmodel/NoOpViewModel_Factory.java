/*
 * Dagger factory for NoOpViewModel: create returns one shared factory, while get builds a new view
 * model on every call.
 */
package de.ixletec.talenthero.ui.base.viewmodel;

import dagger.internal.Factory;

public final class NoOpViewModel_Factory implements Factory<NoOpViewModel> {
  private static final NoOpViewModel_Factory INSTANCE = new NoOpViewModel_Factory();

  @Override
  public final NoOpViewModel get() {
    return new NoOpViewModel();
  }

  public static Factory<NoOpViewModel> create() {
    return INSTANCE;
  }
}
