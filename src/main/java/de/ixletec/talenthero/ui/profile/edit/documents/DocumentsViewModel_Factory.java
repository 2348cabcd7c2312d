/*
 * Builds DocumentsViewModel instances for Dagger by taking a DocumentRepo, RxPermissions and
 * Context from the given providers. Each get call asks every provider again and constructs a new
 * view model. create is a static shortcut to the constructor.
 */
package de.ixletec.talenthero.ui.profile.edit.documents;

import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.DocumentRepo;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Context> appContextProvider;

  public DocumentsViewModel_Factory(
      Provider<DocumentRepo> documentRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> appContextProvider) {
    this.documentRepoProvider = documentRepoProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Arguments follow the view model constructor order: repository, permissions, then context.
    return new DocumentsViewModel(
        documentRepoProvider.get(), rxPermissionsProvider.get(), appContextProvider.get());
  }

  public static Factory<DocumentsViewModel> create(
      Provider<DocumentRepo> documentRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Context> appContextProvider) {
    return new DocumentsViewModel_Factory(
        documentRepoProvider, rxPermissionsProvider, appContextProvider);
  }
}
