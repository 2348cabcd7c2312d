/*
 * Calls CompanyViewModel can make back into CompanyFragment.
 */
package de.ixletec.talenthero.ui.job.company;

import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface CompanyView extends MvvmView {
    void toggleIconList();

    float getMaxWidth();
}
