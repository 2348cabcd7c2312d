/*
 * Dagger Factory that builds a CvPdfViewModel from eight providers: the context, the remote
 * service API, and the preference, general data, CV data, interests, document and job
 * repositories. Nothing is resolved when the factory is built. Each get call asks every provider
 * again and constructs a new view model, so this class keeps no view-model instance. Whether the
 * repositories inside are shared depends on how their providers are scoped.
 */
package de.ixletec.talenthero.ui.application;

import android.content.Context;

import dagger.internal.Factory;

import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;

import javax.inject.Provider;

public final class CvPdfViewModel_Factory implements Factory<CvPdfViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefRepo> spRepoProvider;

  private final Provider<GeneralDataRepo> generalDataRepoProvider;

  /**
   * The field name is kept as it is; it holds the CvDataRepo provider.
   */
  private final Provider<CvDataRepo> cvlDataRepoProvider;

  private final Provider<InterestsRepo> interestsRepoProvider;

  private final Provider<DocumentRepo> documentRepoProvider;

  private final Provider<TalentHeroServiceApi> talentHeroServiceApiProvider;

  private final Provider<JobRepo> jobRepoProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public CvPdfViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<PrefRepo> spRepoProvider,
      Provider<GeneralDataRepo> generalDataRepoProvider,
      Provider<CvDataRepo> cvlDataRepoProvider,
      Provider<InterestsRepo> interestsRepoProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<JobRepo> jobRepoProvider) {
    this.contextProvider = contextProvider;
    this.spRepoProvider = spRepoProvider;
    this.generalDataRepoProvider = generalDataRepoProvider;
    this.cvlDataRepoProvider = cvlDataRepoProvider;
    this.interestsRepoProvider = interestsRepoProvider;
    this.documentRepoProvider = documentRepoProvider;
    this.talentHeroServiceApiProvider = talentHeroServiceApiProvider;
    this.jobRepoProvider = jobRepoProvider;
  }

  @Override
  public CvPdfViewModel get() {
    // The arguments follow the order of CvPdfViewModel's constructor parameters, so a change to
    // that constructor needs the same change here.
    return new CvPdfViewModel(
        contextProvider.get(),
        spRepoProvider.get(),
        generalDataRepoProvider.get(),
        cvlDataRepoProvider.get(),
        interestsRepoProvider.get(),
        documentRepoProvider.get(),
        talentHeroServiceApiProvider.get(),
        jobRepoProvider.get());
  }

  /**
   * Gives the same result as the constructor, but typed as Factory, for callers that hold only the
   * interface.
   */
  public static Factory<CvPdfViewModel> create(
      Provider<Context> contextProvider,
      Provider<PrefRepo> spRepoProvider,
      Provider<GeneralDataRepo> generalDataRepoProvider,
      Provider<CvDataRepo> cvlDataRepoProvider,
      Provider<InterestsRepo> interestsRepoProvider,
      Provider<DocumentRepo> documentRepoProvider,
      Provider<TalentHeroServiceApi> talentHeroServiceApiProvider,
      Provider<JobRepo> jobRepoProvider) {
    return new CvPdfViewModel_Factory(
        contextProvider,
        spRepoProvider,
        generalDataRepoProvider,
        cvlDataRepoProvider,
        interestsRepoProvider,
        documentRepoProvider,
        talentHeroServiceApiProvider,
        jobRepoProvider);
  }
}
