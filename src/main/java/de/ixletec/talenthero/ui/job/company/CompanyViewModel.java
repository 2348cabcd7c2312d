/*
 * Backs the company section of a job detail screen with data-binding getters that turn one
 * JobDetail into text, colors, lists and View visibility flags. The fragment calls update with the
 * detail and whether it sits in a job view. update stores both, reads the progress track width
 * from the view and refreshes every binding. Most getters accept a missing detail by returning
 * null, an empty value or GONE. The progress bar is driven separately through setProgressPercent
 * and setMaxWidth, which refresh only chosen binding ids. Click handlers start search results,
 * link, mail, dialer and video intents, and onMapReady places a pin in the branding color at the
 * contact's coordinates.
 */
package de.ixletec.talenthero.ui.job.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Event;
import de.ixletec.talenthero.data.model.IconListItem;
import de.ixletec.talenthero.data.model.Image;
import de.ixletec.talenthero.data.model.Interview;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.JobLocation;
import de.ixletec.talenthero.data.model.Report;
import de.ixletec.talenthero.data.model.SocialItem;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.ui.search.results.SearchResultsActivity;
import de.ixletec.talenthero.util.ImageUtil;
import de.ixletec.talenthero.util.IntentUtil;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.ViewUtils;
import de.ixletec.talenthero.util.view.chips.Chip;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

/**
 * Modeliert das Zustandsverwalten (Mappen) hinter dem Unternehmensfragment
 */
@PerFragment
@SuppressWarnings({ "WeakerAccess" })
public class CompanyViewModel extends BaseViewModel<CompanyView> implements OnMapReadyCallback {

	// Intent extra key under which onShowAllClick passes the company id to SearchResultsActivity.
	public static final String EXTRA_COMPANYID = "EXTRA_COMPANYID";

	// Intent extra key that carries the branding background color string to the search results
	// screen.
	public static final String EXTRA_COLOR = "EXTRA_COLOR";

	private PrefRepo prefRepo;

	/**
	 * Aktuell zu verarbeitender Job
	 */
	private JobDetail jobDetail;

	// Pixel width of the full progress track; getWidth gives the bar a share of this width.
	private float maxWidth;
	// Progress share as a fraction, so 0.45 is shown as "45%"; it changes only through
	// setProgressPercent.
	private float percent;

	// Set by update; when true, the show-all link needs more than one company job (see
	// shouldShowJobs).
	private boolean isJob;

	// Application context used for resources, colors and map initialization.
	private Context context;

	//region Konstruktoren

	/**
	 * Erzeuge ein neues ViewModel-Objekt
	 *
	 * @param preferencesRepository Repositories zur Datenbeschaffung
	 */
	@Inject
	public CompanyViewModel(PrefRepo preferencesRepository, @ApplicationContext Context context) {
		this.prefRepo = preferencesRepository;
		this.context = context;
	}

	//endregion

	/**
	 * Setzt ein gegebenes Job-Objekt als aktuellen Job
	 *
	 * @param jobDetail Einzelne Stellenanzeige
	 */
	public void update(JobDetail jobDetail, boolean isJob) {

		// Speichere neuen Job
		this.jobDetail = jobDetail;
		this.isJob = isJob;

		// Needs view() to return the attached fragment view; setMaxWidth can overwrite this value
		// later with a measured width.
		this.maxWidth = view().getMaxWidth();

		// Informiere alle Datenbindungen, dass sich Daten geändert haben
		notifyChange();
	}

	//region Bindings für das Aussehen des CompanyFragments

	//region Logo

	/**
	 * Erfrage den Link zum Logo des Unternehmens dieses Jobs
	 *
	 * @return Vollständige URL oder null
	 */
	public String getLogoLink() {
		// A missing detail means nothing is bound yet, so the binding gets null.
		if (jobDetail == null)
			return null;
		return jobDetail.getLogoLink();
	}

	//endregion

	//region Icons über Unternehmen

	/**
	 * Erfrage die Sammlung der vorhandenen Icons
	 *
	 * @return Symbole
	 */
	public List<IconListItem> getCompanyIcons() {
		if (jobDetail == null)
			return null;
		return jobDetail.getAdvertiserIcons();
	}

	//endregion

	//region ShowAll

	/**
	 * Zeigt alle Jobs, die das Unternehmen geposted hat
	 * @param view
	 */
	public void onShowAllClick(View view) {
		if (jobDetail != null) {
			// Returns without navigating when the company id is missing or the company has no
			// listed jobs, so the tap does nothing.
			if (!StringUtil.isNotNullOrEmpty(jobDetail.getCompanyId()) || !hasEnoughJobs()) {
				return;
			}
			Intent intent = new Intent(view.getContext(), SearchResultsActivity.class);
			intent.putExtra(EXTRA_COMPANYID, jobDetail.getCompanyId());
			// Passes the raw branding background color string, not a parsed int.
			intent.putExtra(EXTRA_COLOR, jobDetail.getBrandingBackgroundColor());
			view.getContext().startActivity(intent);
		}
	}

	// Parses the branding icon color string with Color.parseColor, so a value like "#FF8800"
	// becomes an ARGB int, and an unparsable string throws IllegalArgumentException. Without a
	// detail or a color it falls back to the light_gray resource. The progress bar and the map pin
	// both use this color.
	public int getBrandingColor() {
		return jobDetail != null &&
				StringUtil.isNotNullOrEmpty(jobDetail.getBrandingIconColor()) ?
				Color.parseColor(jobDetail.getBrandingIconColor()) :
				context.getResources().getColor(R.color.light_gray);
	}

	// Keeps the hue, saturation and value of the branding color but sets alpha to 178 of 255,
	// about 70 percent opacity, for the track behind the bar.
	public int getProgressBackground() {
		float[] hsv = new float[3];
		Color.colorToHSV(getBrandingColor(), hsv);
		return Color.HSVToColor(178, hsv);
	}

	// Fades the percentage text in over the first 30 percent: 0.1 gives alpha 0.3 and 0.2 gives
	// 0.6, and from 0.3 on the text is fully opaque.
	public float getTextAlpha() {
		return getProgressPercent() < 0.3 ? getProgressPercent() * 3 : 1;
	}

	// Truncates rather than rounds: 0.456 times 100 is 45.6, which is shown as "45%".
	public String getProgressText() {
		return (int) (getProgressPercent() * 100) + "%";
	}

	public int getProgressTextAlignEnd() {
		return R.id.company_progress;
	}

	public int getProgressTextToEndOf() {
		return -1;
	}

	// True when the current bar width is below the min_progress_text_width dimension.
	private boolean progressTooSmall() {
		return getWidth() < context.getResources().getDimension(R.dimen.min_progress_text_width);
	}

	// Receives the measured track width and refreshes only the listed binding ids, not the whole
	// model.
	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
		// Data-Binding-Property-IDs
		notifyPropertyChanged(59);
		notifyPropertyChanged(37);
		notifyPropertyChanged(36);
	}

	// Scales the track width by the progress fraction but never goes below the min_progress_width
	// dimension. With maxWidth 800 and percent 0.25 the bar is 200 px, unless the minimum is
	// larger. Both casts truncate.
	public int getWidth() {
		return Math.max((int) (maxWidth * getProgressPercent()), (int) context.getResources().getDimension(R.dimen.min_progress_width));
	}

	private float getProgressPercent() {
		return percent;
	}

	// Nothing limits the value: above 1 the bar grows past maxWidth and the text goes past 100%.
	public void setProgressPercent(float percent) {
		this.percent = percent;
		// Data-Binding-Property-IDs
		notifyPropertyChanged(59);
		notifyPropertyChanged(35);
		notifyPropertyChanged(54);
	}

	// The bar shows only when the detail has a takeover rate; the rate is not read here, because
	// the percent arrives through setProgressPercent.
	public int getProgressVisibility() {
		if (jobDetail != null && jobDetail.getTakeoverRate() != null)
			return View.VISIBLE;
		return View.GONE;
	}

	public int getShowAllVisibility() {
		return shouldShowAll() ? View.VISIBLE : View.GONE;
	}

	public int getShowAllArrowVisibility() {
		// The arrow appears whenever the company has at least one job, whether or not
		// shouldShowAll holds.
		return jobDetail != null && jobDetail.getCompanyJobsCount() > 0 ? View.VISIBLE : View.GONE;
	}

	private boolean hasEnoughJobs() {
		// Same test as the arrow visibility; onShowAllClick uses it to refuse navigation when
		// there are zero jobs.
		return jobDetail != null && jobDetail.getCompanyJobsCount() > 0;
	}

	private boolean shouldShowJobs() {
		// Outside a job view this is always true. In a job view a count of 1 gives false and a
		// count of 2 gives true, and a missing detail counts as 0.
		return !isJob || (jobDetail != null ? jobDetail.getCompanyJobsCount() : 0) > 1;
	}

	// Show-all needs a detail, an ad type other than exactly "standard" (a null type passes),
	// shouldShowJobs, and an advertiser id or a company id.
	private boolean shouldShowAll() {
		if (jobDetail == null)
			return false;
		// Either id alone is enough.
		final boolean hasAdvertiser = StringUtil.isNotNullOrEmpty(jobDetail.getAdvertiserId()) || StringUtil.isNotNullOrEmpty(jobDetail.getCompanyId());
		// Nicht für Anzeigen vom Typ "standard"
		final boolean adsEnabled = !"standard".equals(jobDetail.getAdType());
		// In der Jobansicht nur, wenn das Unternehmen mehr als einen Job hat
		return jobDetail != null && adsEnabled &&
				shouldShowJobs() &&
				hasAdvertiser;
	}

	public String getSpots() {
		final int count = jobDetail != null ? jobDetail.getCompanyJobsCount() : 0;
		// Zero has its own string. Any other count goes to the plurals resource as both the
		// quantity and the format argument, so 1 and 5 can get different wording.
		return count == 0 ?
				context.getResources().getString(R.string.job_detail_company_spots_zero) :
				context.getResources().getQuantityString(R.plurals.job_detail_company_spots, count, count);
	}

	//endregion

	//region Icons des Unternehmens-Bereiches

	public int getIconListVisibility() {
		// Visible only when the icon list is present and not empty.
		if (jobDetail != null && jobDetail.getAdvertiserIcons() != null && jobDetail.getAdvertiserIcons().size() > 0) {
			return View.VISIBLE;
		}
		return View.GONE;
	}

	public int getIconListMargin() {
		// Without the show-all row, the icon list gets a 30 dp margin converted to pixels.
		return shouldShowAll() ? 0 : ViewUtils.dpToPx(30);
	}

	public int getIconListToggleVisibility() {
		// The toggle appears only with more than four icons: five icons show it, four do not.
		if (jobDetail != null && jobDetail.getAdvertiserIcons() != null && jobDetail.getAdvertiserIcons().size() > 4) {
			return View.VISIBLE;
		}
		return View.GONE;
	}

	public void onIconListToggleClick(View view) {
		// The view handles expanding and collapsing the list.
		view().toggleIconList();
	}

	//endregion

	//region Branchen

	public int getCompanyApprenticeshipsVisibility() {
		// Builds the whole chip list just to test whether it is empty.
		return getApprenticeships().size() > 0 ? View.VISIBLE : View.GONE;
	}

	public List<Chip> getApprenticeships() {

		// A missing detail or missing professions become an empty array, so the stream below
		// always has a source.
		String[] professions = jobDetail != null && jobDetail.getProfessions() != null ? jobDetail.getProfessions() : new String[0];

		// Nicht-leere Berufe als Chips sammeln und blockierend als Liste holen
		rx.observables.BlockingObservable blocking = rx.observables.BlockingObservable.from(Observable.from(professions)
				.filter(prof -> StringUtil.isNotNullOrEmpty(prof))
				.map(Chip::fromString)
				.toList());
		// toList always emits exactly one list, which is empty when no profession passes the
		// filter, so single() returns a value instead of throwing. The raw cast matches the
		// untyped BlockingObservable.
		return (List) blocking.single();
	}

	//endregion

	//region Unternehmensportrait

	public Spanned getCompanyPortrait() {
		if (jobDetail == null)
			return null;
		// The company description is rendered as HTML through StringUtil.fromHtml.
		return StringUtil.fromHtml(jobDetail.getCompanyDescription());
	}

	public int getCompanyPortraitVisibility() {
		return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getCompanyDescription()) ? View.VISIBLE : View.GONE;
	}

	//endregion

	//region Feelgood-Faktor

	/**
	 * Erfrage die Feel-Good-Informationen des aktuellen Jobs
	 *
	 * @return Feel-Good-Beschreibung
	 */
	public Spanned getCompanyFeelgood() {
		if (jobDetail == null)
			return null;

		// Once a detail exists, a missing factor becomes an empty string before Html.fromHtml, so
		// the binding gets an empty Spanned rather than null.
		String feelGoodFactor = jobDetail.getFeelGoodFactor() != null ? jobDetail.getFeelGoodFactor() : "";

		return Html.fromHtml(feelGoodFactor);
	}

	/**
	 * Finde heraus ob eine Feel-Good-Beschreibung vorhanden ist
	 *
	 * @return Ist Beschreibung vorhanden
	 */
	public int getCompanyFeelgoodVisibility() {
		return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getFeelGoodFactor()) ? View.VISIBLE : View.GONE;
	}

	//endregion

	//region Unternehmen Erreichbarkeit

	//region Standort

	public int getCompanyPlaceDistanceVisibility() {
		// Both must hold: a location with a city, and a distance value.
		return (isLocationPresent() && jobDetail.getContact().getLocation().getDist() != null) ? View.VISIBLE : View.GONE;
	}

	public String getCompanyPlaceDistance() {
		if (isLocationPresent()) {
			final JobLocation location = jobDetail.getContact().getLocation();
			// Locale.GERMAN gives a decimal comma with one digit, so 3.456 becomes "3,5 km
			// entfernt von dir".
			return String.format(Locale.GERMAN, "%.1f km entfernt von dir", location.getDist());
		}
		return "";
	}

	public String getCompanyPlaceAddress() {
		if (isLocationPresent()) {
			JobLocation jobLocation = jobDetail.getContact().getLocation();
			if (jobLocation != null) {
				// Street "Hauptstr", number "5", zip "10115" and city "Berlin" give "Hauptstr 5,
				// 10115 Berlin"; with only zip and city the result is "10115 Berlin".
				StringBuilder addressBuilder = new StringBuilder();
				if (StringUtil.isNotNullOrEmpty(jobLocation.getStreet())) {
					addressBuilder.append(jobLocation.getStreet());
				}
				if (StringUtil.isNotNullOrEmpty(jobLocation.getHouseNumber())) {
					addressBuilder.append(" ").append(jobLocation.getHouseNumber());
				}
				// The comma appears only when a street or a house number was written.
				if (addressBuilder.length() > 0) {
					addressBuilder.append(", ");
				}
				if (StringUtil.isNotNullOrEmpty(jobLocation.getZip())) {
					addressBuilder.append(jobLocation.getZip()).append(" ");
				}
				// The city is always appended, and isLocationPresent guarantees it is not empty.
				addressBuilder.append(jobLocation.getCity());

				// trim removes the trailing space after a zip and the leading space left by a
				// house number without a street.
				return addressBuilder.toString().trim();
			}
		}
		// Returns an empty string instead of null when there is no usable location.
		return "";
	}

	public int getCompanyPlaceVisibility() {
		return isLocationPresent() ? View.VISIBLE : View.GONE;
	}

	//endregion

	public int getCompanyAddressVisbility() {
		return isContactValid() ? View.VISIBLE : View.GONE;
	}

	private boolean isContactValid() {
		// Any one of location, email, surname or complete voice number is enough to show the
		// contact block; a forename or a mobile number alone is not.
		return jobDetail != null
				&& jobDetail.getContact() != null
				&& (jobDetail.getContact().getLocation() != null
				|| StringUtil.isNotNullOrEmpty(jobDetail.getContact().getEmail())
				|| StringUtil.isNotNullOrEmpty(jobDetail.getContact().getSurname())
				|| StringUtil.isNotNullOrEmpty(jobDetail.getContact().getVoiceNumberComplete()));
	}

	public int getMapVisibility() {
		// The map container shows even when the location has no coordinates; in that case
		// onMapReady only logs a warning.
		return isLocationPresent() ? View.VISIBLE : View.GONE;
	}

	//region Webseite

	public int getCompanyWebAddressVisibility() {
		return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getJobCompanyHomepage()) ? View.VISIBLE : View.GONE;
	}

	public String getCompanyWebAddress() {
		return jobDetail == null ? null : nullSafe(jobDetail.getJobCompanyHomepage());
	}

	public void onOpenLink(View view) {
		// Starts no link intent for a missing or empty homepage.
		if (jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getJobCompanyHomepage())) {
			view.getContext().startActivity(IntentUtil.newViewLinkIntent(jobDetail.getJobCompanyHomepage()));
		}
	}

	//endregion

	//endregion

	//region Unternehmen Ansprechpartner

	public int getCompanyPersonVisibility() {
		// A title alone does not make the person visible; a forename or a surname is needed.
		return jobDetail != null && jobDetail.getContact() != null
				&& (StringUtil.isNotNullOrEmpty(jobDetail.getContact().getForename())
				|| StringUtil.isNotNullOrEmpty(jobDetail.getContact().getSurname())) ? View.VISIBLE : View.GONE;
	}

	public String getCompanyPerson() {
		if (jobDetail != null && jobDetail.getContact() != null) {
			// Parts are joined with single spaces, and trim removes only the outer ones, so a
			// missing forename between title and surname leaves two spaces inside.
			return (nullSafe(jobDetail.getContact().getTitle()) + " "
					+ nullSafe(jobDetail.getContact().getForename()) + " "
					+ nullSafe(jobDetail.getContact().getSurname())).trim();
		}
		return null;
	}

	//endregion

	//region Unternehmen Kontaktbereich

	private boolean isLocationPresent() {
		// The city decides: a location without a city counts as absent for the address, distance,
		// map and marker.
		return jobDetail != null
				&& jobDetail.getContact() != null
				&& jobDetail.getContact().getLocation() != null
				&& StringUtil.isNotNullOrEmpty(jobDetail.getContact().getLocation().getCity());
	}

	//region Email

	public int getEmailButtonVisibility() {
		return jobDetail != null && jobDetail.getContact() != null && StringUtil.isNotNullOrEmpty(jobDetail.getContact().getEmail()) ? View.VISIBLE : View.GONE;
	}

	public void onEmailClick(View view) {
		String emailAddress = jobDetail.getContact().getEmail();
		if (StringUtil.isNotNullOrEmpty(emailAddress)) {

			// Builds a mailto URI from the address and wraps it in a chooser with the German
			// prompt.
			Intent emailIntent = IntentUtil.newMailToIntent(Uri.parse("mailto:" + emailAddress));
			view.getContext().startActivity(Intent.createChooser(emailIntent, "E-Mail versenden..."));

			// A click is tracked only after an email chooser was actually started.
			XitiUtil.trackClick("button_email_employer");
		}
	}

	public String getEmailAddress() {
		return jobDetail != null && jobDetail.getContact() != null ? nullSafe(jobDetail.getContact().getEmail()) : null;
	}

	//endregion

	//region Telefon

	public int getCallButtonVisibility() {
		return jobDetail != null && jobDetail.getContact() != null && StringUtil.isNotNullOrEmpty(getPhoneNumber()) ? View.VISIBLE : View.GONE;
	}

	public void onCallClick(View view) {
		// Uses the same lookup as getPhoneNumber, so it dials the number that made the call button
		// visible.
		Intent callIntent = IntentUtil.newDialIntent(Uri.parse("tel:" + getPhoneNumber()));
		view.getContext().startActivity(Intent.createChooser(callIntent, "Nummer wählen..."));

		XitiUtil.trackClick("button_call_employer");
	}

	public String getPhoneNumber() {
		// Takes the first non-empty value in this order: complete mobile number, complete voice
		// number, plain mobile number, plain voice number. It stays null without a contact. When
		// all four are missing, the plain voice number's value is returned as is, which may be
		// null or empty.
		String phoneNumber = null;
		if (jobDetail != null && jobDetail.getContact() != null) {
			// 1. Mobile
			phoneNumber = jobDetail.getContact().getMobileNumberComplete();
			if (StringUtil.isNullOrEmpty(phoneNumber)) {
				// 2. Phone
				phoneNumber = jobDetail.getContact().getVoiceNumberComplete();

				if (StringUtil.isNullOrEmpty(phoneNumber)) {
					// 3. Mobile (simple)
					phoneNumber = jobDetail.getContact().getMobileNumber();

					if (StringUtil.isNullOrEmpty(phoneNumber)) {
						// 4. Phone (simple)
						phoneNumber = jobDetail.getContact().getVoiceNumber();
					}
				}
			}
		}
		return phoneNumber;
	}

	//endregion

	//endregion

	//region Social Media

	public int getCompanySocialVisibility() {
		return jobDetail != null && getSocialItems().length > 0 ? View.VISIBLE : View.GONE;
	}

	public SocialItem[] getSocialItems() {
		// Empty arrays instead of null let the length checks and consumers work without null
		// tests; the same pattern repeats for interviews, reports, images and events.
		return jobDetail != null && jobDetail.getSocialMediaProfiles() != null ? jobDetail.getSocialMediaProfiles() : new SocialItem[0];
	}

	//endregion

	//region Unternehmen FAQ

	public int getCompanyFaqVisibility() {
		return jobDetail != null && getInterviews().length > 0 ? View.VISIBLE : View.GONE;
	}

	public Interview[] getInterviews() {
		return jobDetail != null && jobDetail.getInterviews() != null ? jobDetail.getInterviews() : new Interview[0];
	}

	//endregion

	//region Berichte

	public int getReportsVisibility() {
		return jobDetail != null && jobDetail.getReports() != null && jobDetail.getReports().length > 0 ? View.VISIBLE : View.GONE;
	}

	public Report[] getReports() {
		return jobDetail != null && jobDetail.getReports() != null ? jobDetail.getReports() : new Report[0];
	}

	//endregion

	//region Videos

	public int getVideoVisibility() {
		return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getVideoLink()) ? View.VISIBLE : View.GONE;
	}

	public void onVideoClick(View view) {
		// Starts a video intent for the detail's video link.
		view.getContext().startActivity(IntentUtil.newVideoIntent(jobDetail.getVideoLink()));
	}

	public String getVideoThumbnail() {
		return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getVideoThumbnail()) ? jobDetail.getVideoThumbnail() : "http://kurld.com/images/wallpapers/stock-image/stock-image-13.jpg";
	}

	//endregion

	//region Images

	public int getImagesVisibility() {
		return jobDetail != null && getImages() != null && getImages().length > 0 ? View.VISIBLE : View.GONE;
	}

	public Image[] getImages() {
		return jobDetail != null && jobDetail.getImages() != null ? jobDetail.getImages() : new Image[0];
	}

	public String getImagesLength() {
		// Image count as text; "0" when there are no images.
		return String.valueOf(getImages().length);
	}

	//endregion

	//region Events

	public int getEventsVisibility() {
		return jobDetail != null && getEvents() != null && getEvents().length > 0 ? View.VISIBLE : View.GONE;
	}

	public Event[] getEvents() {
		return jobDetail != null && jobDetail.getEvents() != null ? jobDetail.getEvents() : new Event[0];
	}

	//endregion

	//endregion

	//region ViewModel ist Datenbinder für die Karte

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Initializes the Maps SDK with the application context before any camera or marker call.
		MapsInitializer.initialize(context);

		if (isLocationPresent()) {
			JobLocation jobLocation = jobDetail.getContact().getLocation();
			// A location with a city but no coordinates falls through to the warning below.
			if (jobLocation.getGeo() != null) {
				LatLng latLng = jobLocation.getGeo().toLatLng();

				// Centers the camera on the contact position before the marker is added.
				googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

				// Marker mit Pin in der Branding-Farbe an der Position
				Drawable dr = context.getResources().getDrawable(R.drawable.pin);
				// SRC_IN replaces the pin's colors with the branding color and keeps the
				// transparency of its shape.
				dr.setColorFilter(getBrandingColor(), PorterDuff.Mode.SRC_IN);
				// Renders the tinted pin to an 18 by 22.5 dp bitmap, with both sizes converted to
				// pixels, and uses it as the marker icon.
				googleMap.addMarker(new MarkerOptions()
						.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(ImageUtil.convertToBitmap(dr,
								ViewUtils.dpToPx(18), ViewUtils.dpToPx(22.5f)))).position(latLng));
				// The call and its zoom level were lost in the build; 15 (street level) is assumed.
				googleMap.setMinZoomPreference(15f);
				// Returns here so the warning is skipped once a marker was placed.
				return;
			}
		}
		// Reached when there is no detail, no contact, no city or no coordinates.
		timber.log.Timber.w("No location present!");
	}

	//endregion
}
