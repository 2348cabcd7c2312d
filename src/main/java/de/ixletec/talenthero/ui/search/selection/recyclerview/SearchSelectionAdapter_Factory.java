/*
 * Supplies SearchSelectionAdapter instances to dependency injection: create hands back one shared,
 * stateless factory, and each get call builds a new adapter.
 */
package de.ixletec.talenthero.ui.search.selection.recyclerview;

import dagger.internal.Factory;

public final class SearchSelectionAdapter_Factory implements Factory<SearchSelectionAdapter> {
  private static final SearchSelectionAdapter_Factory INSTANCE = new SearchSelectionAdapter_Factory();

  @Override
  public final SearchSelectionAdapter get() {  
    return new SearchSelectionAdapter();
  }

  public static Factory<SearchSelectionAdapter> create() {
    return INSTANCE;
  }
}
