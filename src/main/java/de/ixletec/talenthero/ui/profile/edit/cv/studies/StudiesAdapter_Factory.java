/*
 * Supplies StudiesAdapter instances for injection: get builds a new adapter on every call, while
 * create returns one shared factory.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.studies;

import dagger.internal.Factory;

public final class StudiesAdapter_Factory implements Factory<StudiesAdapter> {
  private static final StudiesAdapter_Factory INSTANCE = new StudiesAdapter_Factory();

  @Override
  public StudiesAdapter get() {
    return new StudiesAdapter();
  }

  public static Factory<StudiesAdapter> create() {
    return INSTANCE;
  }
}
