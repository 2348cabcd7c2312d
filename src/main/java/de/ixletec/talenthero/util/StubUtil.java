/*
 * Builds in-memory model objects with fixed placeholder names; nothing is stored or fetched.
 * Events and companies share IDs of the form stub-company-N, with N from 1 to 5, so each stub
 * event points to one of the stub companies.
 */
package de.ixletec.talenthero.util;

import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.data.model.MainEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Placeholder data for the home feed. ListDetailViewModel shows it instead of an empty server
 * answer while its USE_EVENTS_STUB or USE_COMPANIES_STUB switch is on, so the events and
 * companies rows can be seen without server data.
 */
public class StubUtil {

    /**
     * One company per entry, so the length sets how many stub companies exist.
     */
    private static final String[] COLORS = {"#1565C0", "#2E7D32", "#C62828", "#6A1B9A", "#EF6C00"};

    /**
     * count events, one a week from next week on, each lasting two days. All of them end in the
     * future, so the feed's filter for ended events keeps them.
     */
    public static List<MainEvent> getStubEvents(int count) {
        List<MainEvent> events = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar start = Calendar.getInstance();
            // Event i starts 7*(i+1) days after the moment of the call and ends two days later.
            // For example, i=0 runs from day 7 to day 9 and i=2 from day 21 to day 23.
            start.add(Calendar.DAY_OF_YEAR, 7 * (i + 1));
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.DAY_OF_YEAR, 2);

            MainEvent event = new MainEvent();
            event.setTitle("Ausbildungsmesse " + (i + 1));
            // Company names cycle through five, so the sixth event (i=5) gets "Beispielfirma 1"
            // again, with ID stub-company-1.
            event.setCompanyName("Beispielfirma " + (i % 5 + 1));
            event.setCompanyId("stub-company-" + (i % 5 + 1));
            event.setStarted(start.getTime());
            event.setEnded(end.getTime());
            events.add(event);
        }
        return events;
    }

    /**
     * Five companies with branding colours and open positions, in a list that may be shuffled.
     */
    public static List<Company> getStubCompanies() {
        List<Company> companies = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            Company company = new Company();
            company.setId("stub-company-" + (i + 1));
            company.setCompanyName("Beispielfirma " + (i + 1));
            company.setBrandingBackgroundColor(COLORS[i]);
            company.setBrandingTextColor("#FFFFFF");
            // Open positions grow by three per company: 3, 6, 9, 12 and 15.
            company.setJobsCount(3 * (i + 1));
            companies.add(company);
        }
        return companies;
    }
}
