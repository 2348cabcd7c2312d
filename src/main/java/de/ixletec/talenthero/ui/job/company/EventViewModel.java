package de.ixletec.talenthero.ui.job.company;

import android.view.View;

import de.ixletec.talenthero.data.model.Event;
import de.ixletec.talenthero.data.model.JobLocation;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.IntentUtil;
import de.ixletec.talenthero.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Das ViewModel (Backing) für ein einzelnes Events
 */
public class EventViewModel extends BaseViewModel {

	/**
	 * Formatiere Daten nach TT.M.JJ
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.M.yy", Locale.GERMAN);

	/**
	 * Das Ereignis welches dieses ViewModel verarbeitet
	 */
	private Event event;

	/**
	 * Verwendete Hintergrundfarbe auf dem Unternehmensprofil
	 */
	private int brandingColor;

	//region Controller

	/**
	 * Setzt das Ereignis, welches dieses ViewModel verarbeitet
	 *
	 * @param event  Zugehöriges Event Objekt
	 * @param brandingColor Hintergrundfarbe
	 */
	public void update(Event event, int brandingColor) {

		// Aktualisiere das Ereignis und die Hintergrundfarbe
		this.event = event;
		// The color is passed in from outside. notifyChange refreshes every binding, including the
		// branding color.
		this.brandingColor = brandingColor;

		// Veränderungen übertragen
		notifyChange();
	}

	//endregion

	//region Daten des Ereignisses

	public String getTitle() {
		return event == null ? null : nullSafe(event.getTitle());
	}

	//region Addresse

	public int getEventAddressVisibility() {
		return isLocationPresent() ? View.VISIBLE : View.GONE;
	}

	public String getEventAddress() {
		if (isLocationPresent()) {
			JobLocation jobLocation = event.getLocation();
			if (jobLocation != null) {
				StringBuilder addressBuilder = new StringBuilder();
				if (StringUtil.isNotNullOrEmpty(jobLocation.getStreet())) {
					addressBuilder.append(jobLocation.getStreet());
				}
				if (StringUtil.isNotNullOrEmpty(jobLocation.getHouseNumber())) {
					addressBuilder.append(" ").append(jobLocation.getHouseNumber());
				}
				// The comma follows only a street or house number. trim drops the trailing space
				// when the city is empty.
				if (addressBuilder.length() > 0) {
					addressBuilder.append(", ");
				}
				if (StringUtil.isNotNullOrEmpty(jobLocation.getZip())) {
					addressBuilder.append(jobLocation.getZip()).append(" ");
				}
				addressBuilder.append(jobLocation.getCity());

				return addressBuilder.toString().trim();
			}
		}
		return "";
	}

	//region Distanz

	public int getEventDistanceVisibility() {
		// isLocationPresent has already checked the location for null; only the distance is
		// checked here.
		return (isLocationPresent() && event.getLocation().getDist() != null) ? View.VISIBLE : View.GONE;
	}

	public String getEventDistance() {
		if (isLocationPresent()) {
			final JobLocation location = event.getLocation();
			// One decimal with a German comma: 12.04 gives "12,0 km entfernt von dir".
			return String.format(Locale.GERMAN, "%.1f km entfernt von dir", location.getDist());
		}
		return "";
	}

	//endregion

	//endregion

	//region Webseite

	public int getWebAddressVisibility() {
		return event != null && StringUtil.isNotNullOrEmpty(event.getWebsite()) ? View.VISIBLE : View.GONE;
	}

	public String getWebAddress() {
		return event == null ? null : nullSafe(event.getWebsite());
	}

	public void onOpenLink(View view) {
		if (event != null && StringUtil.isNotNullOrEmpty(event.getWebsite())) {
			view.getContext().startActivity(IntentUtil.newViewLinkIntent(event.getWebsite()));
		}
	}

	//endregion

	//region Beschreibung

	public String getDescription() {
		return event == null ? null : nullSafe(event.getDescription());
	}

	//endregion

	//region Datum

	public String getDate() {
		// The whole concatenation belongs to the else branch, so a null event returns null rather
		// than " - ". The date is only shown when both start and end exist.
		return event == null ? null : nullSafe(event.getStarted(), dateFormat)
				+ " - " + nullSafe(event.getEnded(), dateFormat);
	}

	public int getDateVisibility() {
		return event != null && event.getStarted() != null && event.getEnded() != null ? View.VISIBLE : View.GONE;
	}

	//endregion

	//endregion

	//region Farbe

	public int getBrandingColor() {
		return brandingColor;
	}

	//endregion

	//region Helferfunktionen

	private boolean isLocationPresent() {
		// A location counts only with a non-empty city. Address and distance visibility both
		// depend on this.
		return event != null
				&& event.getLocation() != null
				&& StringUtil.isNotNullOrEmpty(event.getLocation().getCity());
	}

	//endregion
}
