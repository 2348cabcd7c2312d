/*
 * A Dagger factory that builds a new PointFProvider on every get(), while create() returns one
 * shared factory instance.
 */
package de.ixletec.talenthero.util.view;

import dagger.internal.Factory;

public final class PointFProvider_Factory implements Factory<PointFProvider> {
  private static final PointFProvider_Factory INSTANCE = new PointFProvider_Factory();

  @Override
  public final PointFProvider get() {
    return new PointFProvider();
  }

  public static Factory<PointFProvider> create() {
    return INSTANCE;
  }
}
