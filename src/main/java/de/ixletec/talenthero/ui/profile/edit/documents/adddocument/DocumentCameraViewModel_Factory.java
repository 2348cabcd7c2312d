/*
 * Dagger factory that builds a new DocumentCameraViewModel on each get call, pulling the
 * repository and application context from their providers at that moment.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.adddocument;

import android.content.Context;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.DocumentRepo;

import javax.inject.Provider;

public final class DocumentCameraViewModel_Factory implements Factory<DocumentCameraViewModel> {
  private final Provider<DocumentRepo> documentRepoProvider;
  private final Provider<Context> appContextProvider;

  public DocumentCameraViewModel_Factory(
      Provider<DocumentRepo> documentRepoProvider, Provider<Context> appContextProvider) {
    this.documentRepoProvider = documentRepoProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public final DocumentCameraViewModel get() {
    return new DocumentCameraViewModel(this.documentRepoProvider.get(), this.appContextProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory; nothing is resolved until
   * get runs.
   */
  public static Factory<DocumentCameraViewModel> create(
      Provider<DocumentRepo> documentRepoProvider, Provider<Context> appContextProvider) {
    return new DocumentCameraViewModel_Factory(documentRepoProvider, appContextProvider);
  }
}
