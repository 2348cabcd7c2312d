/*
 * Callback for a tapped company page, given the company and its position in the pager.
 */
package de.ixletec.talenthero.ui.main.companies;

import de.ixletec.talenthero.data.model.Company;

public interface OnCompanyListener {

    void onCompany(Company company, int position);
}
