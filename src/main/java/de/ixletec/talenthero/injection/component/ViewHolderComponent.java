/*
 * Lists the nine view holder types that can be injected, one overload each.
 * DaggerViewHolderComponent implements it by setting each holder's view model through
 * BaseViewHolder_MembersInjector. Under the PerViewHolder scope annotation, that implementation
 * caches six of those view models per component instance, so holders injected through one instance
 * share them.
 */
package de.ixletec.talenthero.injection.component;

import de.ixletec.talenthero.injection.scope.PerViewHolder;
import de.ixletec.talenthero.ui.base.loadingviewholder.LoadingViewHolder;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobViewHolder;
import de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewHolder;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewHolder;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolVH;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewHolder;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentViewHolder;
import de.ixletec.talenthero.ui.search.selection.recyclerview.SearchSelectionViewHolder;
import de.ixletec.talenthero.ui.search.subscription.recycleview.SubscriptionItemViewHolder;

@PerViewHolder
public interface ViewHolderComponent {

  /**
   * Adding a holder here needs a matching override in DaggerViewHolderComponent, which implements
   * every method of this interface.
   */
  void inject(JobViewHolder jobViewHolder);

  void inject(SingleCompanyViewHolder singleCompanyViewHolder);

  void inject(LoadingViewHolder loadingViewHolder);

  void inject(PracticeViewHolder practiceViewHolder);

  void inject(AdditionalSchoolVH schoolVH);

  void inject(StudiesViewHolder studiesViewHolder);

  void inject(DocumentViewHolder documentViewHolder);

  void inject(SearchSelectionViewHolder searchSelectionViewHolder);

  void inject(SubscriptionItemViewHolder subscriptionItemViewHolder);
}
