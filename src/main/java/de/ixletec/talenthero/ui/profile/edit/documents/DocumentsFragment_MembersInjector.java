/*
 * Fills a DocumentsFragment's injected fields from six providers. injectMembers first sets the
 * view model and RefWatcher through BaseFragment's injector, then the four fields
 * DocumentsFragment declares itself. Every call asks each provider for a value, so whether
 * instances are shared depends on how those providers are scoped. The static inject methods write
 * the fragment's package-visible fields directly, which requires this class to sit in the same
 * package.
 */
package de.ixletec.talenthero.ui.profile.edit.documents;

import com.squareup.leakcanary.RefWatcher;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentAdapter;
import de.ixletec.talenthero.util.dialog.DocumentChooserDialog;

import javax.inject.Provider;

public final class DocumentsFragment_MembersInjector
        implements MembersInjector<DocumentsFragment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DocumentsViewModel> viewModelProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<DocumentAdapter> adapterProvider;
  private final Provider<DocumentChooserDialog> dialogProvider;
  private final Provider<PrefRepo> prefRepoProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;

  public DocumentsFragment_MembersInjector(
      Provider<DocumentsViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<DocumentAdapter> adapterProvider,
      Provider<DocumentChooserDialog> dialogProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.adapterProvider = adapterProvider;
    this.dialogProvider = dialogProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DocumentsFragment> create(
      Provider<DocumentsViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<DocumentAdapter> adapterProvider,
      Provider<DocumentChooserDialog> dialogProvider,
      Provider<PrefRepo> prefRepoProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
      return new DocumentsFragment_MembersInjector(
          viewModelProvider, refWatcherProvider, adapterProvider, dialogProvider, prefRepoProvider, rxPermissionsProvider);
  }

  @Override
  public final void injectMembers(DocumentsFragment instance) {
    // Base-class fields are set before the fragment's own, each from a single get() call.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectPrefRepo(instance, prefRepoProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Assigns the value directly with no check, so a null from the provider is stored as given.
   */
  public static void injectAdapter(DocumentsFragment instance, DocumentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialog(DocumentsFragment instance, DocumentChooserDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectPrefRepo(DocumentsFragment instance, PrefRepo prefRepo) {
    instance.prefRepo = prefRepo;
  }

  public static void injectRxPermissions(DocumentsFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
