package de.ixletec.talenthero.ui.job.listing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.GisLocationRepo;
import de.ixletec.talenthero.data.local.JobRepo;
import de.ixletec.talenthero.data.model.IconListItem;
import de.ixletec.talenthero.data.model.Job;
import de.ixletec.talenthero.data.model.JobDetail;
import de.ixletec.talenthero.data.model.JobLocation;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.ImageUtil;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.view.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * ViewModel of the {@link ListingFragment}.
 */
@PerFragment
public class ListingViewModel extends BaseViewModel<ListingView> implements OnMapReadyCallback {

    /**
     * Formats as two-digit day, two-digit month and four-digit year, separated by dots.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
    private JobDetail jobDetail;
    private JobRepo jobRepo;
    private GisLocationRepo locationRepo;
    private Context context;

    @Inject
    public ListingViewModel(JobRepo jobRepo,
                            GisLocationRepo locationRepo,
                            @ApplicationContext Context context) {
        this.jobRepo = jobRepo;
        this.locationRepo = locationRepo;
        this.context = context;
    }

    /**
     * notifyChange makes every bound getter read again. Until the first update jobDetail is null,
     * and the getters fall back to GONE, null or empty values.
     */
    public void update(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
        notifyChange();
    }

    /**
     * Toggles the favorite state of the showing job.
     * @return true if the job is after calling this appended to the favorites, false if it was removed from them.
     */
    public boolean toggleFavorite() {
        Job job = jobRepo.get(jobDetail.getId());
        // job is managed, so create copy to not change existing
        if (job != null) {
            job = jobRepo.detach(job);
        }
        if (isFavorited(job)) {
            job.setFavorited(false);
            jobRepo.update(job); // update because we run deleteIfUnused
            // we also want to remove the job from the db if it wasn't viewed yet
            // or just had been removed from favorites
            jobRepo.deleteIfUnused(job.getId());
            return false;
        } else {
            // create job if needed
            if (job == null) {
                // A job that is not stored yet is created from the detail shown, so favoriting
                // works even before the job is saved anywhere.
                job = Job.fromDetail(jobDetail);
            }
            job.setFavorited(true);

            jobRepo.update(job);
            return true;
        }
    }

    /**
     * Returns the primary color of the current job. If no branding color is defined, returns the default listing color.
     *
     * @return The color to use in the UI elements for a specific job.
     */
    public int getBrandingColor() {
        // A non-empty branding value must be a format Color.parseColor accepts, such as "#RRGGBB",
        // or it throws IllegalArgumentException.
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getBrandingIconColor()) ? Color.parseColor(jobDetail.getBrandingIconColor()) : context.getResources().getColor(R.color.light_gray);
    }

    public List<IconListItem> getJobIcons() {
        return jobDetail == null ? null : jobDetail.getJobIcons();
    }

    public int getIconListVisibility() {
        return jobDetail == null || jobDetail.getJobIcons() == null || jobDetail.getJobIcons().size() <= 0 ? View.GONE : View.VISIBLE;
    }

    public int getIconListToggleVisibility() {
        // The expand toggle appears only when there are more than 4 icons. With 4 or fewer, the
        // whole list is already visible.
        return jobDetail == null || jobDetail.getJobIcons() == null || jobDetail.getJobIcons().size() <= 4 ? View.GONE : View.VISIBLE;
    }

    public void onIconListToggleClick(View v) {
        view().toggleIconList();
    }

    public Spanned getJobDescription() {
        return jobDetail == null ? null : StringUtil.fromHtml(jobDetail.getDescription());
    }

    public int getJobDescriptionVisibility() {
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getDescription()) ? View.VISIBLE : View.GONE;
    }

    public Spanned getJobQualification() {
        return jobDetail == null ? null : StringUtil.fromHtml(jobDetail.getSoftSkills());
    }

    public int getJobQualificationVisibility() {
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getSoftSkills()) ? View.VISIBLE : View.GONE;
    }

    public Spanned getJobHardskills() {
        return jobDetail == null ? null : StringUtil.fromHtml(jobDetail.getHardSkills());
    }

    public int getJobHardskillsVisibility() {
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getHardSkills()) ? View.VISIBLE : View.GONE;
    }

    public Spanned getJobRequirements() {
        return jobDetail == null ? null : StringUtil.fromHtml(jobDetail.getRequirementsDescription());
    }

    public int getJobRequirementsVisibility() {
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getRequirementsDescription()) ? View.VISIBLE : View.GONE;
    }

    public String getCompanyImageUrl() {
        return nullSafe(jobDetail == null ? null : jobDetail.getLogoLink());
    }

    public int getJobPlaceVisbility() {
        // Besides a location with a city, the first location must also carry a distance.
        return isLocationPresent() && jobDetail.getLocations().get(0).getDist() != null ? View.VISIBLE : View.GONE;
    }

    /**
     * Calculates and returns a formatted representation of the job's distance the user.
     * <p/>
     * If the job contains no location, this method returns an empty string.
     *
     * @return A user-friendly representation of the job's distance to the user (e.g. "2,3 km entfernt von dir") or an empty string if there was no location present in this job.
     */
    public String getJobPlaceDistance() {
        if (isLocationPresent()) {
            JobLocation jobLocation = jobDetail.getLocations().get(0);
            // With the German locale the decimal separator is a comma: a distance of 2.34 gives
            // "2,3 km entfernt von dir".
            return String.format(Locale.GERMAN, "%.1f km entfernt von dir", jobLocation.getDist());
        }
        return "";
    }

    public String getJobPlaceAddress() {
        if (isLocationPresent()) {
            JobLocation jobLocation = jobDetail.getLocations().get(0);
            if (jobLocation != null) {
                StringBuilder builder = new StringBuilder();
                // Parts that are empty are left out. Street "A", number "1", zip "Z" and city "C"
                // give "A 1, Z C". With only zip and city it gives "Z C".
                if(StringUtil.isNotNullOrEmpty(jobLocation.getStreet()))
                    builder.append(jobLocation.getStreet());

                if(StringUtil.isNotNullOrEmpty(jobLocation.getHouseNumber()))
                    builder.append(" ").append(jobLocation.getHouseNumber());

                if(builder.length() > 0)
                    builder.append(", ");

                if(StringUtil.isNotNullOrEmpty(jobLocation.getZip()))
                    builder.append(jobLocation.getZip()).append(" ");

                builder.append(jobLocation.getCity());
                return builder.toString().trim();
            }
        }
        return "";
    }


    public int getJobListingPlaceVisibility() {
        return isLocationPresent() ? View.VISIBLE : View.GONE;
    }

    private boolean isLocationPresent() {
        // Only the first location counts, and it must have a non-empty city. Every other location
        // getter relies on this check.
        return !(jobDetail == null || jobDetail.getLocations() == null || !(jobDetail.getLocations().size() > 0) || !StringUtil.isNotNullOrEmpty(jobDetail.getLocations().get(0).getCity()));
    }

    /**
     * Returns whether the current job is in the favorites.
     *
     * @return true if the current job is among the user's favorites, false otherwise.
     */
    public boolean isFavorite() {
        // Reads the repository on every call instead of caching, so it reflects changes made by
        // toggleFavorite.
        Job job = (jobDetail != null) ? jobRepo.get(jobDetail.getId()) : null;
        return job != null && job.isFavorited();
    }

    public String getChiffreNumber() {
        return jobDetail == null ? null : nullSafe(jobDetail.getChiffreId());
    }

    public String getModified() {
        return jobDetail == null ? null : nullSafe(jobDetail.getModifiedDate(), DATE_FORMAT);
    }

    public String getContent() {
        // The year comes from the device clock each time this is called.
        return "\u00A9 Bundesagentur f\u00fcr Arbeit, " + Calendar.getInstance().get(Calendar.YEAR);
    }

    public String getLayout() {
        return "\u00A9 ixletec.de GmbH, " + Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getChiffreVisibility() {
        return jobDetail == null || !StringUtil.isNotNullOrEmpty(jobDetail.getChiffreId()) ? View.GONE : View.VISIBLE;
    }

    public int getModifiedVisibility() {
        return jobDetail == null || jobDetail.getModifiedDate() == null ? View.GONE : View.VISIBLE;
    }

    public int getLayoutAndContentVisibility() {
        // The notices appear only for ad type "standard" with source "xml". In that case the
        // source must be non-null.
        return jobDetail != null && StringUtil.isNotNullOrEmpty(jobDetail.getAdType()) && jobDetail.getAdType().equals("standard") && jobDetail.getSource().equals("xml") ? View.VISIBLE : View.GONE;
    }

    public int getCountdownVisibility() {
        // The countdown is shown only while the end date is still in the future. Once the date has
        // passed it is hidden.
        return jobDetail != null && jobDetail.getApplicationEndDate() != null && new Date().before(jobDetail.getApplicationEndDate()) ? View.VISIBLE : View.GONE;
    }

    public int getCountdownBackground() {
        // Thresholds: 7 or more days gives green, 3 to 6 gives yellow, and fewer than 3 gives red.
        // The red check comes second so it overrides yellow.
        int res = R.color.countdown_green;
        if (jobDetail != null && jobDetail.getApplicationEndDate() != null) {
            // The null check above matters: without an end date, getDaysLeft returns "" and
            // parseInt would throw.
            int days = Integer.parseInt(getDaysLeft());
            if (days < 7) {
                res = R.color.countdown_yellow;
            }
            if (days < 3) {
                res = R.color.countdown_red;
            }
        }
        return context.getResources().getColor(res);
    }

    public String getDaysLeft() {
        return getDiffFor(Calendar.DAY_OF_YEAR);
    }

    public String getHoursLeft() {
        return getDiffFor(Calendar.HOUR_OF_DAY);
    }

    public String getMinutesLeft() {
        return getDiffFor(Calendar.MINUTE);
    }

    /**
     * Reads the given calendar field from the time remaining until the application end date.
     */
    private String getDiffFor(int calField) {
        String diff = "";
        if (jobDetail != null && jobDetail.getApplicationEndDate() != null) {
            Date now = new Date();
            long diffMillis = jobDetail.getApplicationEndDate().getTime() - now.getTime();

            Calendar cal = Calendar.getInstance();
            // the difference is a duration, so it must not be shifted by the local time zone
            cal.setTimeZone(TimeZone.getTimeZone("UTC"));
            cal.setTimeInMillis(diffMillis);

            // days of the year count from 1, so a duration of less than a day reads as day 1
            diff = String.valueOf(cal.get(calField) - (calField == Calendar.DAY_OF_YEAR ? 1 : 0));
        }
        return diff;
    }

    @Override
    public void onMapReady(GoogleMap onMapReadyCallback) {
        // Maps must be initialized before BitmapDescriptorFactory is used for the marker icon.
        MapsInitializer.initialize(context);//needed for map
        if (isLocationPresent()) {
            JobLocation jobLocation = jobDetail.getLocations().get(0);
            if (jobLocation.getGeo() != null) {
                LatLng latLng = jobLocation.getGeo().toLatLng();
                onMapReadyCallback.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                Drawable drawable = context.getResources().getDrawable(R.drawable.pin);
                // SRC_IN keeps the pin's shape and replaces its color with the branding color.
                drawable.setColorFilter(getBrandingColor(), PorterDuff.Mode.SRC_IN);
                onMapReadyCallback.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(ImageUtil.convertToBitmap(drawable, ViewUtils.dpToPx(18), ViewUtils.dpToPx(22.5f)))).position(latLng));
                // The call and its zoom level were lost in the build; 15 (street level) is assumed.
                onMapReadyCallback.setMinZoomPreference(15f);
                return;
            }
        }
        timber.log.Timber.w("No location present!");
    }

    public JobDetail getJobDetail() {
        return jobDetail;
    }

    private boolean isFavorited(Job job) {
        return job != null ? job.isFavorited() : false;
    }
}
