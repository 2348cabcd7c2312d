/*
 * Callbacks a row's view model uses to delete its entry and hide the keyboard.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.studies;

import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface StudiesView extends MvvmView {
    void remove(Studies studies);
    void hideKeyboard();
}
