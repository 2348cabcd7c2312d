/*
 * Dagger factory that builds a ListViewPagerAdapter on demand, pulling a FragmentManager and
 * Resources from its two providers each time get() is called; the static create method only wraps
 * the providers and resolves nothing until get() runs.
 */
package de.ixletec.talenthero.ui.list;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListViewPagerAdapter_Factory implements Factory<ListViewPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Resources> resProvider;

  public ListViewPagerAdapter_Factory(
      Provider<FragmentManager> fmProvider, Provider<Resources> resProvider) {
    this.fmProvider = fmProvider;
    this.resProvider = resProvider;
  }

  @Override
  public ListViewPagerAdapter get() {
    // Each call builds a fresh adapter, since nothing is cached in this factory.
    return new ListViewPagerAdapter(fmProvider.get(), resProvider.get());
  }

  public static Factory<ListViewPagerAdapter> create(
      Provider<FragmentManager> fmProvider, Provider<Resources> resProvider) {
    return new ListViewPagerAdapter_Factory(fmProvider, resProvider);
  }
}
