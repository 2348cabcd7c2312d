/*
 * Lets the view model show or clear an error on each motivation input.
 */
package de.ixletec.talenthero.ui.application;

import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface MotivationView extends MvvmView {
    void showErrors(String interestError, String jobError);
}
