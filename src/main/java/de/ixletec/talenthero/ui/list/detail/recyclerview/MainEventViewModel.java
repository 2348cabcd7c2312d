/*
 * Presents one MainEvent to data binding. update swaps the event and calls notifyChange; the
 * getters then supply company name, title and a start-to-end date string, and onMainEventOpened
 * opens the company detail screen. Each getter that reads the event checks it for null first.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import de.ixletec.talenthero.data.model.MainEvent;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.company.CompanyDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MainEventViewModel extends BaseViewModel {

    /**
     * Shared by all instances; the pattern gives a two-digit day, an unpadded month and a
     * two-digit year, separated by dots.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.M.yy", Locale.GERMAN);
    /**
     * ARGB string, so the date text is a partly transparent black.
     */
    private static final int dateColor = Color.parseColor("#88000000");

    private MainEvent event;

    public void update(MainEvent event) {
        this.event = event;

        notifyChange();
    }

    public String getCompanyName() {
        return event == null ? null : nullSafe(event.getCompanyName());
    }

    public String getTitle() {
        return event == null ? null : nullSafe(event.getTitle());
    }
    
    @SuppressWarnings("unused")
    public String getDate() {
        return event == null ? null :
                nullSafe(event.getStarted(), dateFormat)
                + " - "
                + nullSafe(event.getEnded(), dateFormat);
    }

    @SuppressWarnings("unused")
    public void onMainEventOpened(View view) {
        if (event != null) {
            Intent intent = CompanyDetailActivity.getStartIntent(view.getContext(), event.getCompanyId(), true);

            view.getContext().startActivity(intent);
        }
    }

    @SuppressWarnings("unused")
    public int getDateColor() {
        return dateColor;
    }

    @SuppressWarnings("unused")
    public int getDateVisibility() {
        // The date row is shown only when both start and end exist, so a half-filled range is
        // never displayed.
        return event != null && event.getStarted() != null && event.getEnded() != null
                ? View.VISIBLE
                : View.GONE;
    }
}
