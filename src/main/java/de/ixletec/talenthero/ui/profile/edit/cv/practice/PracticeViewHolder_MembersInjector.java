/*
 * Dagger members injector for PracticeViewHolder: injectMembers takes a PracticeViewModel from the
 * provider and stores it through the base holder's injector.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.practice;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;

import javax.inject.Provider;

public final class PracticeViewHolder_MembersInjector implements MembersInjector<PracticeViewHolder> {
  private final Provider<PracticeViewModel> viewModelProvider;

  public PracticeViewHolder_MembersInjector(Provider<PracticeViewModel> viewModelProvider) {  
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PracticeViewHolder instance) {  
    // Calls the provider once per injected holder, so each row receives whatever instance the
    // provider yields at that time.
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PracticeViewHolder> create(Provider<PracticeViewModel> viewModelProvider) {  
    return new PracticeViewHolder_MembersInjector(viewModelProvider);
  }
}
