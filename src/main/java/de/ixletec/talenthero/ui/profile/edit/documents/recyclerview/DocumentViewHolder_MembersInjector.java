/*
 * Fills in a DocumentViewHolder's view model: each injectMembers call takes a value from the
 * provider and stores it through the base holder's injector.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.recyclerview;

import dagger.MembersInjector;

import de.ixletec.talenthero.ui.base.BaseViewHolder_MembersInjector;

import javax.inject.Provider;

public final class DocumentViewHolder_MembersInjector implements MembersInjector<DocumentViewHolder> {
  private final Provider<DocumentViewModel> viewModelProvider;

  public DocumentViewHolder_MembersInjector(
      Provider<DocumentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentViewHolder> create(
      Provider<DocumentViewModel> viewModelProvider) {
    return new DocumentViewHolder_MembersInjector(viewModelProvider);
  }

  @Override
  public final void injectMembers(DocumentViewHolder instance) {
    // The provider is asked again for every holder injected, so each holder created triggers its
    // own get call.
    BaseViewHolder_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
