package de.ixletec.talenthero.ui.profile.edit.general;

import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.Date;

/**
 * Callbacks the general profile view model uses to drive its page.
 */
public interface GeneralView extends MvvmView {

    /**
     * Set whether the email error is shown
     * @param showError show the error or not
     */
    void setEmailError(boolean showError);

    /**
     * Show a DatePickerDialog for the given date
     * @param initialDate The initial date to show
     */
    void showDatePickerForDate(Date initialDate);

    /**
     * Reports whether the general data is complete. Called after every accepted change.
     */
    void setStepComplete(boolean complete);

    /**
     * Focus the next view after a given view id
     * @param currentViewId The current view id
     */
    void focusNext(int currentViewId);

    /**
     * Open the privacy url
     * @param url The url
     * @param title The title
     */
    void openPrivacyUrl(String url, String title);
}
