/*
 * Stateless Dagger factory: one shared instance whose get() makes a new PracticeAdapter on each
 * call.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.practice;

import dagger.internal.Factory;

public final class PracticeAdapter_Factory implements Factory<PracticeAdapter> {
  private static final PracticeAdapter_Factory INSTANCE = new PracticeAdapter_Factory();

  @Override
  public PracticeAdapter get() {  
    return new PracticeAdapter();
  }

  public static Factory<PracticeAdapter> create() {  
    return INSTANCE;
  }
}
