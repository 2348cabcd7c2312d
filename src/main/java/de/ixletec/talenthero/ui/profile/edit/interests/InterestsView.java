/*
 * Callbacks the interests view model uses to show chips, add one, open the add dialog and report
 * step completion.
 */
package de.ixletec.talenthero.ui.profile.edit.interests;

import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.util.view.chips.Chip;

import java.util.List;

public interface InterestsView extends MvvmView {

    void showChips(List<Chip> chips);
    void addChip(Chip chip);
    void addNewInterest();
    void setStepComplete(boolean isComplete);

}
