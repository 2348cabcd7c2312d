/*
 * Extends the material date picker's controller with a callback for a chosen month.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

import com.wdullaer.materialdatetimepicker.date.DatePickerController;

public interface MonthPickerController extends DatePickerController {

    void onMonthSelected(int month);

}
