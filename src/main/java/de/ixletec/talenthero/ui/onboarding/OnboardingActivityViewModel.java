/*
 * Holds the onboarding screen's current page and derives the action button's text and visibility,
 * plus the skip control's visibility, from it. setSelectedPage is fed by the pager and also logs a
 * screen view for each page. onButtonClick either advances from the first page or finishes.
 * Finishing stores the onboarding_complete preference that isOnboardingComplete reads on later
 * launches.
 */
package de.ixletec.talenthero.ui.onboarding;

import android.content.res.Resources;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.LocalyticsUtil;
import de.ixletec.talenthero.util.XitiUtil;

import javax.inject.Inject;

@PerActivity
public class OnboardingActivityViewModel extends BaseViewModel<OnboardingActivityView> {

    private final Resources res;
    private final PrefRepo prefRepo;
    private final RxPermissions rxPermissions;
    /**
     * Zero-based pager position; it starts at 0 to match the pager's first page.
     */
    private int selectedPage = 0;

    @Inject
    public OnboardingActivityViewModel(Resources res, PrefRepo prefRepo, RxPermissions rxPermissions) {
        this.res = res;
        this.prefRepo = prefRepo;
        this.rxPermissions = rxPermissions;
    }

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
        // Notifies observers that state changed, since the button text and both visibility getters
        // derive from selectedPage.
        notifyChange();

        // Any position from 3 upward falls to the last branch, so with four pages position 3
        // tracks onboarding_fourth.
        if (selectedPage == 0) {
            XitiUtil.trackScreen("onboarding_first");
        } else if (selectedPage == 1) {
            XitiUtil.trackScreen("onboarding_second");

        } else if (selectedPage == 2) {
            XitiUtil.trackScreen("onboarding_third");

        } else {

            XitiUtil.trackScreen("onboarding_fourth");
        }
    }

    public boolean isOnboardingComplete() {
        // Defaults to false when the preference was never written, so a first launch shows
        // onboarding.
        return prefRepo.getBoolean("onboarding_complete", false);
    }

    public void onButtonClick(View view) {
        // On page 0 the button advances to page 1; on page 3, the only other page where it is
        // visible, it finishes.
        if (selectedPage == 0) {
            view().onboardingStartClick();
        } else {
            onFinishClick(view);
        }
    }

    public void onFinishClick(View view) {
        LocalyticsUtil.customEvent("Onboarding")
                .attribute("Duration", "N/A")
                .attribute("Push Enabled", "N/A")
                .track();
        // Stored before navigating, so the next onCreate takes the completed path.
        prefRepo.set("onboarding_complete", true);
        view().onboardingFinished();
    }

    public String getButtonText() {
        // Page 0 reads R.string.start; every other page, for example page 3, reads R.string.go.
        return res.getString(selectedPage == 0 ? R.string.start : R.string.go);
    }

    public int getButtonVisibility() {
        // Visible on page 0 and page 3, gone on pages 1 and 2, where the user swipes instead.
        return selectedPage == 0 || selectedPage == 3 ? View.VISIBLE : View.GONE;
    }

    public int getSkipVisibility() {
        // Visible on pages 0 to 2 and gone from page 3 onward, where the button finishes instead.
        return selectedPage < 3 ? View.VISIBLE : View.GONE;
    }

}
