/*
 * Fills in the three members DocumentCameraActivity inherits from BaseActivity: a Realm, the view
 * model and a RefWatcher. Each injectMembers call asks every provider for a value and hands it to
 * the matching BaseActivity injector method. The activity's onCreate triggers this through
 * activityComponent().inject, so the view model is set before its frame and picture handlers first
 * run.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.adddocument;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class DocumentCameraActivity_MembersInjector
    implements MembersInjector<DocumentCameraActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<DocumentCameraViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public DocumentCameraActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<DocumentCameraViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the three providers in the same
   * order.
   */
  public static MembersInjector<DocumentCameraActivity> create(
      Provider<Realm> realmProvider,
      Provider<DocumentCameraViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider) {
    return new DocumentCameraActivity_MembersInjector(
        realmProvider, viewModelProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(DocumentCameraActivity instance) {
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}
