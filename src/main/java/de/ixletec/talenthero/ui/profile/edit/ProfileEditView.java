/*
 * Operations the profile-edit screen's view offers: a click listener for its floating button,
 * collapsing the toolbar, and marking profile steps complete.
 */
package de.ixletec.talenthero.ui.profile.edit;

import android.view.View;

import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.util.view.ProfileCircleView;

public interface ProfileEditView extends MvvmView {

    void setFabClickListener(View.OnClickListener clickListener);

    void collapseToolbar();

    void setStepComplete(ProfileCircleView.SelectionChoices choice, boolean completed);
}
