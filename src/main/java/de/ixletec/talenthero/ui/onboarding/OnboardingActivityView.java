/*
 * Callbacks the onboarding view model uses to drive its activity.
 */
package de.ixletec.talenthero.ui.onboarding;

import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface OnboardingActivityView extends MvvmView {

    void onboardingStartClick();

    void onboardingFinished();
}
