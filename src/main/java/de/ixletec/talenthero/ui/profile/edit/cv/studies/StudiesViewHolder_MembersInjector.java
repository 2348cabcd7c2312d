/*
 * Fills a StudiesViewHolder's view model during injection: injectMembers takes a StudiesViewModel
 * from the provider and passes it, together with the holder, to
 * BaseViewHolder_MembersInjector.injectViewModel. create is only a shortcut for the constructor.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.studies;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;

import javax.inject.Provider;

public final class StudiesViewHolder_MembersInjector implements MembersInjector<StudiesViewHolder> {
  private final Provider<StudiesViewModel> viewModelProvider;

  public StudiesViewHolder_MembersInjector(Provider<StudiesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StudiesViewHolder> create(Provider<StudiesViewModel> viewModelProvider) {
    return new StudiesViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StudiesViewHolder instance) {
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
