/*
 * Declares one member-injection entry point per fragment screen, sixteen in all, covering lists,
 * job listing and company pages, search, profile editing and overview, application steps, about
 * and onboarding. Callers pass a fragment that is already constructed, and the implementation
 * fills in its injected members; nothing is returned. The interface carries the PerFragment scope
 * annotation, which ties its scoped bindings to that scope.
 */
package de.ixletec.talenthero.injection.component;

import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.about.AboutFragment;
import de.ixletec.talenthero.ui.application.CvPdfFragment;
import de.ixletec.talenthero.ui.application.MotivationFragment;
import de.ixletec.talenthero.ui.job.company.CompanyFragment;
import de.ixletec.talenthero.ui.job.listing.ListingFragment;
import de.ixletec.talenthero.ui.list.ListFragment;
import de.ixletec.talenthero.ui.list.applied.ListAppliedFragment;
import de.ixletec.talenthero.ui.list.detail.ListDetailFragment;
import de.ixletec.talenthero.ui.list.favorites.ListFavoritesFragment;
import de.ixletec.talenthero.ui.onboarding.OnboardingFragment;
import de.ixletec.talenthero.ui.profile.edit.cv.CvFragment;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsFragment;
import de.ixletec.talenthero.ui.profile.edit.general.GeneralFragment;
import de.ixletec.talenthero.ui.profile.edit.interests.InterestsFragment;
import de.ixletec.talenthero.ui.profile.overview.OverviewFragment;
import de.ixletec.talenthero.ui.search.SearchFragment;

@PerFragment
public interface FragmentComponent {

  /**
   * Overloads resolve on the argument's static type; a subclass passed here is injected only with
   * the members of the declared type.
   */
  void inject(ListFragment fragment);

  void inject(ListDetailFragment fragment);

  void inject(ListAppliedFragment fragment);

  void inject(ListFavoritesFragment fragment);

  void inject(SearchFragment fragment);

  void inject(ListingFragment fragment);

  void inject(CompanyFragment fragment);

  void inject(DocumentsFragment fragment);

  void inject(OverviewFragment fragment);

  void inject(CvFragment fragment);

  void inject(GeneralFragment fragment);

  void inject(InterestsFragment fragment);

  void inject(CvPdfFragment fragment);

  void inject(MotivationFragment fragment);

  void inject(AboutFragment fragment);

  void inject(OnboardingFragment fragment);
}
