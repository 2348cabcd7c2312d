/*
 * Realm-stored job posting keyed by id, holding company details, a modified date, applied and
 * favorited flags, a status code and a list of industries. fromDetail builds a Job from a
 * JobDetail and picks a work region from the detail or its first location. The other helpers turn
 * the industry list and the status into display strings.
 */
package de.ixletec.talenthero.data.model;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Job extends RealmObject {
    /**
     * Status codes kept in status; getStatusString maps 1 to 3 to German labels, and 0 or any
     * other value gives an empty string.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_INVITED = 2;
    public static final int STATUS_REJECTED = 3;

    @PrimaryKey
    private String id;
    private String title;
    private String companyId;
    private String companyName;
    private String companyType;
    private Date modifiedDate;
    private String workRegion;
    /**
     * Industry entries, read by isSingleCompany and getIndustryNames; null and empty are treated
     * the same.
     */
    public RealmList<RealmString> industry;
    private String logoLink;
    private String adType;
    private boolean applied;
    private boolean favorited;
    private String advertiserId;
    private String brandingBackgroundColor;
    private int status;

    public Job() {
        // New jobs start with STATUS_NONE (0).
        this.status = STATUS_NONE;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date date) {
        this.modifiedDate = date;
    }

    public String getWorkRegion() {
        return workRegion;
    }

    public void setWorkRegion(String workRegion) {
        this.workRegion = workRegion;
    }

    public String getLogoLink() {
        return logoLink;
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getBrandingBackgroundColor() {
        return brandingBackgroundColor;
    }

    public void setBrandingBackgroundColor(String brandingBackgroundColor) {
        this.brandingBackgroundColor = brandingBackgroundColor;
    }

    /**
     * Copies the detail's fields; applied, favorited, status and industry keep their defaults:
     * false, false, STATUS_NONE and null.
     */
    public static Job fromDetail(JobDetail detail) {
        Job job = new Job();
        job.setId(detail.getId());
        job.setCompanyName(detail.getCompanyName());
        job.setCompanyId(detail.getCompanyId());
        job.setTitle(detail.getTitle());
        job.setModifiedDate(detail.getModifiedDate());
        // The first location's city is used only if the list is non-null and non-empty; for
        // example, with no work region and the locations [A, B], the work region becomes A's city.
        String location = detail.getLocations() != null && detail.getLocations().size() > 0 ? detail.getLocations().get(0).getCity() : null;
        // A work region set on the detail wins over the location city, even if it is an empty
        // string.
        job.setWorkRegion(detail.getWorkRegion() != null ? detail.getWorkRegion() : location);
        job.setLogoLink(detail.getLogoLink());
        job.setAdType(detail.getAdType());
        job.setCompanyType(detail.getCompanyType());
        job.setBrandingBackgroundColor(detail.getBrandingBackgroundColor());
        job.setAdvertiserId(detail.getAdvertiserId());
        return job;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isSingleCompany() {
        // True only when at least one industry entry exists; null and empty both give false.
        return industry != null && industry.size() > 0;
    }

    public String getIndustryNames() {
        // Joins the entries' toString values with a bare comma and no space; a null or empty list
        // gives "".
        return industry != null && industry.size() > 0 ? TextUtils.join(",", industry) : "";
    }

    public String getStatusString() {
        String status = "";
        switch (getStatus()) {
            case Job.STATUS_ACCEPTED:
                status = "Zusage";
                break;
            case Job.STATUS_INVITED:
                status = "Einladung";
                break;
            case Job.STATUS_REJECTED:
                // The last case reaches the end of the switch, so it needs no break.
                status = "Absage";
        }
        return status;
    }
}
