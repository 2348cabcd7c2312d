/*
 * Sends analytics events for company pages. viewed reports each company once, remembered by its ID
 * in an in-memory set, while clicked reports on every call. Both build the same event through
 * event, which adds the page position, the company's ID and name, and the stored location's name
 * as the city.
 */
package de.ixletec.talenthero.util;

import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.injection.scope.PerApplication;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Tracks the companies of the home feed's companies pager for localytics: each company is
 * reported as viewed once per process, every click is reported. The city the feed shows comes
 * from the stored location.
 */
@PerApplication
public class CompanyViewTracker {

    private final GisLocationRepo gisLocationRepo;

    /** Company IDs already tracked as viewed. */
    private final Set<String> companiesTracked = new HashSet<>();

    @Inject
    public CompanyViewTracker(GisLocationRepo gisLocationRepo) {
        this.gisLocationRepo = gisLocationRepo;
    }

    /**
     * A company page was shown.
     * @param company company on the page; null is ignored
     * @param position the page's position in the pager
     */
    public void viewed(Company company, int position) {
        // A company whose ID is already in the set is skipped. The set only ever grows and lasts
        // as long as this application-scoped object.
        if (company == null || companiesTracked.contains(company.getId())) {
            return;
        }
        event("Company Viewed", company, position).track();
        // The ID is added only after track returns, so if track throws, the company is still
        // unreported and will be reported on the next view.
        companiesTracked.add(company.getId());
    }

    /**
     * A company page was clicked to open its vacancies.
     * @param company company on the page; null is ignored
     * @param position the page's position in the pager
     */
    public void clicked(Company company, int position) {
        if (company == null) {
            return;
        }
        event("Company Clicked", company, position).track();
    }

    /**
     * Attributes are added on each call and the wrapper is returned without being sent; the caller
     * calls track.
     */
    private LocalyticsUtil.LocalyticsWrapper event(String name, Company company, int position) {
        return LocalyticsUtil.customEvent(name)
                .attribute("Position", position)
                .attribute("Company ID", company.getId())
                .attribute("Company", company.getCompanyName())
                .attribute("City", getCity());
    }

    private String getCity() {
        GisLocation location = gisLocationRepo.get();
        // Without a stored location, the City attribute is null.
        return location != null ? location.getName() : null;
    }
}
