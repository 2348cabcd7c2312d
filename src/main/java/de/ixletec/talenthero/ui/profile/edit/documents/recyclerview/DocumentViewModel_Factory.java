/*
 * Dagger factory for DocumentViewModel: create stores the context and repository providers, and
 * each get call builds a new view model from one value of each.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.recyclerview;

import android.content.Context;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.DocumentRepo;

import javax.inject.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  public DocumentViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    this.contextProvider = contextProvider;
    this.documentRepoProvider = documentRepoProvider;
  }

  @Override
  public final DocumentViewModel get() {
    // The argument order must match the constructor: context first, then repository.
    return new DocumentViewModel(
        contextProvider.get(), documentRepoProvider.get());
  }

  public static Factory<DocumentViewModel> create(
      Provider<Context> contextProvider,
      Provider<DocumentRepo> documentRepoProvider) {
    return new DocumentViewModel_Factory(contextProvider, documentRepoProvider);
  }
}
