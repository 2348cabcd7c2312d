/*
 * Injects an OrientationcheckActivity in two stages. First come three fields inherited from
 * BaseActivity (a Realm, a NoOpViewModel and a RefWatcher), written through the base helpers. Then
 * come three of the activity's own fields: the service API, a preference repository and a GIS
 * location repository. injectMembers fetches a value from each provider per call and writes the
 * base fields first. The three static inject methods assign the activity fields directly, so those
 * fields must stay visible to this package; each can also be called alone to set a single field.
 */
package de.ixletec.talenthero.ui.orientationcheck;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import io.realm.Realm;

import javax.inject.Provider;

public final class OrientationcheckActivity_MembersInjector implements MembersInjector<OrientationcheckActivity> {
  private final Provider<Realm> realmProvider;

  private final Provider<NoOpViewModel> viewModelProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  /**
   * Named sharedPrefRepo to match the activity field it fills, though its type is PrefRepo.
   */
  private final Provider<PrefRepo> sharedPrefRepoProvider;

  private final Provider<GisLocationRepo> gisLocationRepoProvider;

  public OrientationcheckActivity_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<PrefRepo> sharedPrefRepoProvider,
      Provider<GisLocationRepo> gisLocationRepoProvider) {
    this.realmProvider = realmProvider;
    this.viewModelProvider = viewModelProvider;
    this.refWatcherProvider = refWatcherProvider;
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.gisLocationRepoProvider = gisLocationRepoProvider;
  }

  public static MembersInjector<OrientationcheckActivity> create(
      Provider<Realm> realmProvider,
      Provider<NoOpViewModel> viewModelProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<PrefRepo> sharedPrefRepoProvider,
      Provider<GisLocationRepo> gisLocationRepoProvider) {
    return new OrientationcheckActivity_MembersInjector(realmProvider, viewModelProvider, refWatcherProvider, talentHeroServiceApiProvider, sharedPrefRepoProvider, gisLocationRepoProvider);
  }

  @Override
  public final void injectMembers(OrientationcheckActivity instance) {
    // Base-class fields come first, in the same order as in the onboarding injector.
    BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
    // The activity's own fields follow, each from a value fetched at this moment.
    injectTalentHeroServiceApi(instance, talentHeroServiceApiProvider.get());
    injectSharedPrefRepo(instance, sharedPrefRepoProvider.get());
    injectGisLocationRepo(instance, gisLocationRepoProvider.get());
  }

  /**
   * Writes the field directly with no check, so whatever the provider returns is stored as is.
   */
  public static void injectTalentHeroServiceApi(OrientationcheckActivity instance,
      TalentHeroServiceApi talentHeroServiceApi) {
    instance.talentHeroServiceApi = talentHeroServiceApi;
  }

  public static void injectSharedPrefRepo(OrientationcheckActivity instance,
      PrefRepo sharedPrefRepo) {
    instance.sharedPrefRepo = sharedPrefRepo;
  }

  public static void injectGisLocationRepo(OrientationcheckActivity instance,
      GisLocationRepo gisLocationRepo) {
    instance.gisLocationRepo = gisLocationRepo;
  }
}
