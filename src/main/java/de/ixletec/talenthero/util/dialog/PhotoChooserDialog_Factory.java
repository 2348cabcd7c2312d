/*
 * Dagger factory that builds a PhotoChooserDialog through its injected constructor. On each get()
 * call it pulls a fresh Context and PrefRepo from the two providers, so each call returns a new
 * dialog. Whether the PrefRepo is shared across dialogs depends on how its provider is scoped.
 */
package de.ixletec.talenthero.util.dialog;

import android.content.Context;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.PrefRepo;

import javax.inject.Provider;

public final class PhotoChooserDialog_Factory implements Factory<PhotoChooserDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public PhotoChooserDialog_Factory(
      Provider<Context> contextProvider, Provider<PrefRepo> prefRepoProvider) {  
    this.contextProvider = contextProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public PhotoChooserDialog get() {  
    return new PhotoChooserDialog(contextProvider.get(), prefRepoProvider.get());
  }

  public static Factory<PhotoChooserDialog> create(
      Provider<Context> contextProvider, Provider<PrefRepo> prefRepoProvider) {  
    return new PhotoChooserDialog_Factory(contextProvider, prefRepoProvider);
  }
}
