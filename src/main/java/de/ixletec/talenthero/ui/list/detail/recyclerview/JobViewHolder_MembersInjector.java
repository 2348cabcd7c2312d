/*
 * Gives a JobViewHolder its view model. injectMembers takes a JobViewModel from the provider on
 * each call and sets it through the BaseViewHolder injector. create only wraps the provider.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;

import javax.inject.Provider;

public final class JobViewHolder_MembersInjector implements MembersInjector<JobViewHolder> {
  private final Provider<JobViewModel> viewModelProvider;

  public JobViewHolder_MembersInjector(Provider<JobViewModel> viewModelProvider) {  
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JobViewHolder> create(Provider<JobViewModel> viewModelProvider) {  
    return new JobViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JobViewHolder instance) {  
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
