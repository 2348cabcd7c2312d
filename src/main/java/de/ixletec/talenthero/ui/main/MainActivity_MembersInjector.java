/*
 * Dagger members injector that fills a MainActivity's fields from eight providers. create wraps
 * the providers in a new injector. injectMembers queries each provider in turn. It first passes
 * the realm, the no-op view model and the leak watcher to the base activity's static inject
 * methods. It then assigns the navigation drawable and four repositories directly to the activity.
 * Each static inject method sets one field on its own, for callers that supply a value themselves.
 */
package de.ixletec.talenthero.ui.main;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.local.SubscriptionRepo;
import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import io.realm.Realm;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Realm> realmProvider;

  /**
   * The base activity's view model slot receives a NoOpViewModel for this screen.
   */
  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  /**
   * Each get may yield a new drawable. The activity keeps whichever one is returned during
   * injectMembers.
   */
  private final Provider<DrawerMenuBackCloseDrawable> navDrawableProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<GeneralDataRepo> generalDataRepoProvider;

  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  private final Provider<GisLocationRepo> gisLocationRepoProvider;

  /**
   * Only stores the eight providers. None of them is queried until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<Realm> realmProvider, Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<DrawerMenuBackCloseDrawable> navDrawableProvider, Provider<PrefRepo> prefRepoProvider, Provider<GeneralDataRepo> generalDataRepoProvider, Provider<SubscriptionRepo> subscriptionRepoProvider, Provider<GisLocationRepo> gisLocationRepoProvider) {  
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.navDrawableProvider = navDrawableProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.generalDataRepoProvider = generalDataRepoProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.gisLocationRepoProvider = gisLocationRepoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Realm> realmProvider, Provider<NoOpViewModel> viewModelProvider, Provider<RefWatcher> refWatcherProvider, Provider<DrawerMenuBackCloseDrawable> navDrawableProvider, Provider<PrefRepo> prefRepoProvider, Provider<GeneralDataRepo> generalDataRepoProvider, Provider<SubscriptionRepo> subscriptionRepoProvider, Provider<GisLocationRepo> gisLocationRepoProvider) {  
    return new MainActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider, navDrawableProvider, prefRepoProvider, generalDataRepoProvider, subscriptionRepoProvider, gisLocationRepoProvider);
  }

  @Override
  public final void injectMembers(MainActivity instance) {  
    // Base-class fields are set first, through BaseActivity_MembersInjector, before any
    // MainActivity-specific field.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    // These five fields are assigned directly, so MainActivity must declare them non-private and
    // visible within this package.
    instance.navDrawable = navDrawableProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    instance.generalDataRepo = generalDataRepoProvider.get();
    instance.subscriptionRepo = subscriptionRepoProvider.get();
    instance.gisLocationRepo = gisLocationRepoProvider.get();
  }

  /**
   * Sets only navDrawable and leaves every other field unchanged. The four methods below do the
   * same for one repository each.
   */
  public static void injectNavDrawable(MainActivity instance, DrawerMenuBackCloseDrawable navDrawable) {  
    instance.navDrawable = navDrawable;
  }

  public static void injectPrefRepo(MainActivity instance, PrefRepo prefRepo) {  
    instance.prefRepo = prefRepo;
  }

  public static void injectGeneralDataRepo(MainActivity instance, GeneralDataRepo generalDataRepo) {  
    instance.generalDataRepo = generalDataRepo;
  }

  public static void injectSubscriptionRepo(MainActivity instance, SubscriptionRepo subscriptionRepo) {  
    instance.subscriptionRepo = subscriptionRepo;
  }

  public static void injectGisLocationRepo(MainActivity instance, GisLocationRepo gisLocationRepo) {  
    instance.gisLocationRepo = gisLocationRepo;
  }
}
