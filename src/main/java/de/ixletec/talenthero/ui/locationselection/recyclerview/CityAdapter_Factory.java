/*
 * Dagger factory for CityAdapter. One shared factory instance returns a new adapter on every get
 * call.
 */
package de.ixletec.talenthero.ui.locationselection.recyclerview;

import dagger.internal.Factory;

public final class CityAdapter_Factory implements Factory<CityAdapter> {
  private static final CityAdapter_Factory INSTANCE = new CityAdapter_Factory();

  @Override
  public final CityAdapter get() {
    return new CityAdapter();
  }

  public static Factory<CityAdapter> create() {
    return INSTANCE;
  }
}
