/*
 * Backs one company page. update stores the company, the vacancies text, the listener and the
 * position, then calls notifyChange so the bound views read every getter again. The getters turn
 * missing data into display defaults: an empty string and GONE when there are no jobs, and
 * fallback colors when a color string is absent or cannot be parsed. onOpenVacancies reports the
 * tap to the listener and then opens SearchResultsActivity for that company.
 */
package de.ixletec.talenthero.ui.main.companies;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;

public class CompanyViewModel extends BaseViewModel {

    private OnCompanyListener listener;
    private Company company;
    private String vacanciesText;
    private int position;

    public void update(Company company, String vacanciesText, OnCompanyListener listener, int position) {
        this.company = company;
        this.vacanciesText = vacanciesText;
        this.listener = listener;
        this.position = position;

        notifyChange();
    }

    public String getName() {
        return company == null ? null : nullSafe(company.getCompanyName());
    }

    public String getLogoUrl() {
        return company == null ? null : nullSafe(company.getLogoLink());
    }

    public String getBackgroundUrl() {
        return company == null ? null : nullSafe(company.getBrandingHeaderImagePath());
    }

    public String getVacancies() {

        // Both a missing company and a null count map to -1, so they take the same empty-text
        // branch as zero jobs; for example, 0 jobs gives "" here and GONE in
        // getCompanyVacanciesVisibility.
        int vacancies = company == null || company.getJobsCount() == null ? -1 : company.getJobsCount();
        return vacancies > 0 ? vacanciesText : "";
    }

    public int getCompanyVacanciesVisibility() {
        return company == null || company.getJobsCount() == null || company.getJobsCount() <= 0 ? View.GONE : View.VISIBLE;
    }

    public int getBackgroundOverlayColor() {

        // The fallback string is used only when there is no company; a company whose color string
        // is null or malformed makes parseColor throw, and color stays 0.
        String nullSafeColor = company != null ? company.getBrandingBackgroundColor() : "#ff000000";

        int color = 0;

        try {
            color = Color.parseColor(nullSafeColor);
        }
        catch (Exception ex) {}

        // Worked example: color 0 gives HSV (0, 0, 0) and comes back as 0xB2000000, translucent
        // black; "#ff0000" gives 0xB2FF0000.
        return getTinted(color);
    }

    public int getNameTextColor() {

        String nullSafeColor = company != null ? company.getBrandingTextColor() : "#ffffff";

        // White is the default, so a failed parse still leaves readable white text.
        int textColor = 0xFFFFFFFF;

        try {
            textColor = Color.parseColor(nullSafeColor);
        }
        catch (Exception e) {}

        return textColor;
    }

    private int getTinted(int color) {

        // The round trip through HSV keeps the hue, saturation and value and only replaces the
        // alpha with 178 of 255, which is about 70 percent opacity.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        return Color.HSVToColor(178, hsv);
    }

    public void onOpenVacancies(View view) {

        if(company != null) {

            // The listener is optional and is told about the tap before the search activity
            // starts.
            if(listener != null) {
                listener.onCompany(company, position);
            }

            Intent intent = new Intent(view.getContext(), SearchResultsActivity.class);
            // These extra keys are plain strings, so the receiving activity must read the same
            // names.
            intent.putExtra("EXTRA_COMPANYID", company.getId());
            intent.putExtra("EXTRA_COLOR", company.getBrandingBackgroundColor());

            view.getContext().startActivity(intent);
        }
    }
}
