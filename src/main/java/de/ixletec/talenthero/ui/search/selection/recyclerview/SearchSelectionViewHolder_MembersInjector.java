/*
 * Fills the view model of a SearchSelectionViewHolder: the provider is held from construction, and
 * each injectMembers call asks it for one NoOpViewModel and passes it to the base view holder's
 * injection helper.
 */
package de.ixletec.talenthero.ui.search.selection.recyclerview;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

import javax.inject.Provider;

public final class SearchSelectionViewHolder_MembersInjector implements MembersInjector<SearchSelectionViewHolder> {
  private final Provider<NoOpViewModel> viewModelProvider;

  public SearchSelectionViewHolder_MembersInjector(Provider<NoOpViewModel> viewModelProvider) {  
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only wraps the constructor, so both ways give an injector bound to the same provider.
   */
  public static MembersInjector<SearchSelectionViewHolder> create(Provider<NoOpViewModel> viewModelProvider) {
    return new SearchSelectionViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public final void injectMembers(SearchSelectionViewHolder instance) {  
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
