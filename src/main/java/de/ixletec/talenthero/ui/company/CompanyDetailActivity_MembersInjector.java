/*
 * Sets the three dependencies of a CompanyDetailActivity. The constructor keeps the providers for
 * Realm, the view model and the RefWatcher. Each injectMembers call takes one value from each
 * provider and passes it to the BaseActivity_MembersInjector setter for that field. create is a
 * static shortcut for the constructor.
 */
package de.ixletec.talenthero.ui.company;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class CompanyDetailActivity_MembersInjector implements MembersInjector<CompanyDetailActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<CompanyDetailViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  public CompanyDetailActivity_MembersInjector(Provider<Realm> realmProvider, Provider<CompanyDetailViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {  
      this.realmProvider = realmProvider;  
      this.viewModelProvider = viewModelProvider;  
      this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<CompanyDetailActivity> create(Provider<Realm> realmProvider, Provider<CompanyDetailViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider) {  
      return new CompanyDetailActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider);
  }

  @Override
  public final void injectMembers(CompanyDetailActivity instance) {  
    // Each provider's get is called once per injection, in the order realm, view model, ref
    // watcher.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
  }
}
