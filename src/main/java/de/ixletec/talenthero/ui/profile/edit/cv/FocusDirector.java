/*
 * Callback that moves input focus onward from the view with the given id.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

public interface FocusDirector {

    void focusNext(int focusViewId);
}
