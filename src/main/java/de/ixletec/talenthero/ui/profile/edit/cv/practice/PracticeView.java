/*
 * What a practice row's view model calls back into: dropping its Practice from the list and hiding
 * the keyboard.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.practice;

import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface PracticeView extends MvvmView {

    void remove( Practice practice );

    void hideKeyboard();
}
