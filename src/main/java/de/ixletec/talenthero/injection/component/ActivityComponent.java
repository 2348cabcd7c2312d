/*
 * Declares the injection entry points for the app's screens under the PerActivity scope, with one
 * inject overload for each of fourteen activity classes. Each takes the activity to be filled in.
 * Java picks the overload from the argument's static type, so a caller must pass its instance
 * typed as the concrete activity class.
 */
package de.ixletec.talenthero.injection.component;

import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.application.ApplicationActivity;
import de.ixletec.talenthero.ui.application.preview.CvPreviewActivity;
import de.ixletec.talenthero.ui.company.CompanyDetailActivity;
import de.ixletec.talenthero.ui.job.JobDetailActivity;
import de.ixletec.talenthero.ui.locationselection.LocationSelectionActivity;
import de.ixletec.talenthero.ui.main.MainActivity;
import de.ixletec.talenthero.ui.main.ModalWebActivity;
import de.ixletec.talenthero.ui.onboarding.OnboardingActivity;
import de.ixletec.talenthero.ui.orientationcheck.OrientationcheckActivity;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraActivity;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;
import de.ixletec.talenthero.ui.search.selection.SearchSelectionActivity;
import de.ixletec.talenthero.ui.search.subscription.SubscriptionActivity;

/**
 * A screen class with no overload here cannot be passed in. A call whose argument is typed as a
 * shared superclass matches none of these methods and fails to compile.
 */
@PerActivity
public interface ActivityComponent {
    void inject(ApplicationActivity applicationActivity);
    void inject(CvPreviewActivity cvPreviewActivity);
    void inject(CompanyDetailActivity companyDetailActivity);
    void inject(JobDetailActivity activity);
    void inject(LocationSelectionActivity activity);
    void inject(MainActivity activity);
    void inject(ModalWebActivity activity);
    void inject(OnboardingActivity activity);
    void inject(OrientationcheckActivity activity);
    void inject(ProfileEditActivity activity);
    void inject(DocumentCameraActivity activity);
    void inject(SearchResultsActivity activity);
    void inject(SearchSelectionActivity activity);
    void inject(SubscriptionActivity activity);
}
