/*
 * Holds a list of Company objects, either passed to the second constructor or left null by the
 * empty one. The list is returned as the same reference, not a copy.
 */
package de.ixletec.talenthero.data.remote.response;

import de.ixletec.talenthero.data.model.Company;

import java.util.List;

/**
 * Holds the companies (presenters) of a response; getCompanies returns null when none were sent.
 */
public class CompaniesGroup {

    private List<Company> companies;

    public CompaniesGroup() {
    }

    public CompaniesGroup(List<Company> companies) {
        this.companies = companies;
    }

    public List<Company> getCompanies() {
        return companies;
    }
}
