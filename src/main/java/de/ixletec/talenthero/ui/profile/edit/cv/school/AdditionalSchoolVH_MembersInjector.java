/*
 * Dagger members injector that sets an AdditionalSchoolVH's view model through
 * BaseViewHolder_MembersInjector, using whatever the provider returns on each injectMembers call.
 * The holder triggers it from its own constructor.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.school;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;

import javax.inject.Provider;

public final class AdditionalSchoolVH_MembersInjector
    implements MembersInjector<AdditionalSchoolVH> {
  private final Provider<AdditionalSchoolViewModel> viewModelProvider;

  public AdditionalSchoolVH_MembersInjector(Provider<AdditionalSchoolViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdditionalSchoolVH> create(
      Provider<AdditionalSchoolViewModel> viewModelProvider) {
    return new AdditionalSchoolVH_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AdditionalSchoolVH instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
