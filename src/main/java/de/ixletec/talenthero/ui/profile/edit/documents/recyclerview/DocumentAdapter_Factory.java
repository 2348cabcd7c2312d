/*
 * Dagger factory for DocumentAdapter: create returns one shared factory instance, and each get
 * call builds a fresh adapter, which needs no dependencies.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.recyclerview;

import dagger.internal.Factory;

public final class DocumentAdapter_Factory implements Factory<DocumentAdapter> {
  private static final DocumentAdapter_Factory INSTANCE =
      new DocumentAdapter_Factory();

  @Override
  public final DocumentAdapter get() {
    return new DocumentAdapter();
  }

  public static Factory<DocumentAdapter> create() {
    return INSTANCE;
  }
}
