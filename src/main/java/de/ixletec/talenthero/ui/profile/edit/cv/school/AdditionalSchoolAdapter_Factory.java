/*
 * Dagger factory for AdditionalSchoolAdapter. The factory itself is one shared instance, while
 * get() and newAdditionalSchoolAdapter() each build a new adapter, since it needs no dependencies.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.school;

import dagger.internal.Factory;

public final class AdditionalSchoolAdapter_Factory implements Factory<AdditionalSchoolAdapter> {
  private static final AdditionalSchoolAdapter_Factory INSTANCE =
      new AdditionalSchoolAdapter_Factory();

  @Override
  public AdditionalSchoolAdapter get() {
    return new AdditionalSchoolAdapter();
  }

  public static Factory<AdditionalSchoolAdapter> create() {
    return INSTANCE;
  }

  public static AdditionalSchoolAdapter newAdditionalSchoolAdapter() {
    return new AdditionalSchoolAdapter();
  }
}
