/*
 * Plain mutable holder for one company entry: text fields, branding colours and image paths,
 * dates, locations, a contact, icon lists, and arrays of events, images, reports, interviews,
 * social profiles and professions. Every field is private and reached only through a getter and
 * setter pair that returns or stores the reference itself, with no copying or checks.
 * CompanyDetail$$Parcelable creates instances through the no-argument constructor and fills them
 * through the setters, and it writes them out through the getters. A field therefore crosses a
 * Parcel only if its accessors are called there.
 */
package de.ixletec.talenthero.data.model;

import java.util.Date;
import java.util.List;

/**
 *
 * Model of company details
 *
 */

public class CompanyDetail {

    /**
     * String fields are stored as given with no format or null check, and the parcel writes them
     * with writeString and reads them back with readString.
     */
    private String id;
    private String advertiserId;
    private String title;
    private String companyName;
    private String workRegion;
    private String logoLink;
    /**
     * java.util.Date is mutable and the getter returns this same object, so a caller that changes
     * the returned date changes the model.
     */
    private Date modifiedDate;
    private String adType;
    private String description;
    private String limitedType;
    private String limitedDescription;
    private String hardSkills;
    private String softSkills;
    private String jobCompanyHomepage;
    private String companyDescription;
    private String requirementsDescription;
    private String videoLink;

    /**
     * Branding colours and the header image path are stored as plain strings; this class does no
     * parsing or validation.
     */
    private String brandingHeaderImagePath;
    private String brandingBackgroundColor;
    private String brandingIconColor;
    private String brandingTextColor;

    /**
     * chiffreId is stored and returned as given, and the parcel carries it like any other string.
     */
    private String chiffreId;
    /**
     * Each Date may be null; in the parcel it travels through Java serialization, not as a number.
     */
    private Date insertDate;
    private Date updateDate;
    private Date applicationStartDate;
    private Date applicationEndDate;
    /**
     * Locations and both icon lists are declared as List, but the parcel writes them with size()
     * and always reads them back as ArrayList, whatever List type was set here.
     */
    private List<JobLocation> locations;
    /**
     * A single nested contact object, carried in the parcel by JobContact$$Parcelable with no
     * separate null marker.
     */
    private JobContact contact;

    /**
     * Job and advertiser icons share the IconListItem type but are separate lists at different
     * positions in the parcel.
     */
    private List<IconListItem> jobIcons;
    private List<IconListItem> advertiserIcons;

    /**
     * Arrays rather than lists; the parcel stores each as its length followed by the elements,
     * with null encoded as -1, so an empty array and a null array come back distinct.
     */
    private Event[] events;
    private Image[] images;
    private Report[] reports;
    private Interview[] interviews;
    private SocialItem[] socialMediaProfiles;
    /**
     * Professions are plain strings, written one by one after their count.
     */
    private String[] professions;

    /**
     * A boxed Integer, so an unset rate can be null; the parcel marks that case with a -1 flag.
     */
    private Integer takeoverRate;
    private String jobHeaderImagePath;
    private String videoThumbnail;
    private String feelGoodFactor;

    private String companyId;
    private String companyHeaderImagePath;
    /**
     * A primitive that defaults to 0 until set and cannot hold null.
     */
    private int companyJobsCount;
    private Date adTypeTill;

    /**
     * CompanyDetail$$Parcelable.read calls this to create an empty instance and fills it field by
     * field through the setters; every field starts null, or 0 for companyJobsCount.
     */
    public CompanyDetail() {

    }

    /**
     * Fills only the fields named by its parameters. events, images, reports, interviews,
     * socialMediaProfiles, professions, takeoverRate, jobHeaderImagePath, videoThumbnail,
     * feelGoodFactor, companyId and both motivation questions stay at their defaults until their
     * setters are called.
     */
    public CompanyDetail(String id, String advertiserId, String title, String companyName, String workRegion, String logoLink, Date modifiedDate, String adType, String description,
                         String limitedType, String limitedDescription, String hardSkills, String softSkills, String jobCompanyHomepage, String companyDescription, String requirementsDescription,
                         String videoLink, String brandingHeaderImagePath, String brandingBackgroundColor, String brandingIconColor, String brandingTextColor, String chiffreId, Date insertDate, Date updateDate,
                         Date applicationStartDate, Date applicationEndDate, List<JobLocation> locations, JobContact contact, List<IconListItem> jobIcons, List<IconListItem> advertiserIcons, String companyHeaderImagePath, Integer jobsCount, Date adTypeTill) {
        this.id = id;
        this.advertiserId = advertiserId;
        this.title = title;
        this.companyName = companyName;
        this.workRegion = workRegion;
        this.logoLink = logoLink;
        this.modifiedDate = modifiedDate;
        this.adType = adType;
        this.description = description;
        this.limitedType = limitedType;
        this.limitedDescription = limitedDescription;
        this.hardSkills = hardSkills;
        this.softSkills = softSkills;
        this.jobCompanyHomepage = jobCompanyHomepage;
        this.companyDescription = companyDescription;
        this.requirementsDescription = requirementsDescription;
        this.videoLink = videoLink;
        this.brandingHeaderImagePath = brandingHeaderImagePath;
        this.brandingBackgroundColor = brandingBackgroundColor;
        this.brandingIconColor = brandingIconColor;
        this.brandingTextColor = brandingTextColor;
        this.chiffreId = chiffreId;
        this.insertDate = insertDate;
        this.updateDate = updateDate;
        this.applicationStartDate = applicationStartDate;
        this.applicationEndDate = applicationEndDate;
        // Locations, contact and icon lists are kept as the caller's own objects; the constructor
        // does not copy them.
        this.locations = locations;
        this.contact = contact;
        this.jobIcons = jobIcons;
        this.advertiserIcons = advertiserIcons;
        this.companyHeaderImagePath = companyHeaderImagePath;
        // jobsCount is an Integer auto-unboxed into the int field, so passing null throws
        // NullPointerException here.
        this.companyJobsCount = jobsCount;
        this.adTypeTill = adTypeTill;
    }

    /**
     * The accessors below return and assign field references directly, so arrays, lists and dates
     * passed in or out are shared with the caller.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLimitedType() {
        return limitedType;
    }

    public void setLimitedType(String limitedType) {
        this.limitedType = limitedType;
    }

    public String getLimitedDescription() {
        return limitedDescription;
    }

    public void setLimitedDescription(String limitedDescription) {
        this.limitedDescription = limitedDescription;
    }

    public String getHardSkills() {
        return hardSkills;
    }

    public void setHardSkills(String hardSkills) {
        this.hardSkills = hardSkills;
    }

    public String getSoftSkills() {
        return softSkills;
    }

    public void setSoftSkills(String softSkills) {
        this.softSkills = softSkills;
    }

    public String getJobCompanyHomepage() {
        return jobCompanyHomepage;
    }

    public void setJobCompanyHomepage(String jobCompanyHomepage) {
        this.jobCompanyHomepage = jobCompanyHomepage;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public String getRequirementsDescription() {
        return requirementsDescription;
    }

    public void setRequirementsDescription(String requirementsDescription) {
        this.requirementsDescription = requirementsDescription;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getBrandingHeaderImagePath() {
        return brandingHeaderImagePath;
    }

    public void setBrandingHeaderImagePath(String brandingHeaderImagePath) {
        this.brandingHeaderImagePath = brandingHeaderImagePath;
    }

    public String getBrandingBackgroundColor() {
        return brandingBackgroundColor;
    }

    public void setBrandingBackgroundColor(String brandingBackgroundColor) {
        this.brandingBackgroundColor = brandingBackgroundColor;
    }

    public String getBrandingTextColor() {
        return brandingTextColor;
    }

    public void setBrandingTextColor(String brandingTextColor) {
        this.brandingTextColor = brandingTextColor;
    }

    public String getChiffreId() {
        return chiffreId;
    }

    public void setChiffreId(String chiffreId) {
        this.chiffreId = chiffreId;
    }

    public Date getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(Date insertDate) {
        this.insertDate = insertDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getApplicationStartDate() {
        return applicationStartDate;
    }

    public void setApplicationStartDate(Date applicationStartDate) {
        this.applicationStartDate = applicationStartDate;
    }

    public Date getApplicationEndDate() {
        return applicationEndDate;
    }

    public void setApplicationEndDate(Date applicationEndDate) {
        this.applicationEndDate = applicationEndDate;
    }

    public List<JobLocation> getLocations() {
        return locations;
    }

    public void setLocations(List<JobLocation> locations) {
        this.locations = locations;
    }

    public JobContact getContact() {
        return contact;
    }

    public void setContact(JobContact contact) {
        this.contact = contact;
    }

    public List<IconListItem> getJobIcons() {
        return jobIcons;
    }

    public void setJobIcons(List<IconListItem> jobIcons) {
        this.jobIcons = jobIcons;
    }

    public List<IconListItem> getAdvertiserIcons() {
        return advertiserIcons;
    }

    public void setAdvertiserIcons(List<IconListItem> advertiserIcons) {
        this.advertiserIcons = advertiserIcons;
    }

    public Event[] getEvents() {
        return events;
    }

    /**
     * Setting null here makes the parcel write -1 for events, which read turns back into null, not
     * an empty array.
     */
    public void setEvents(Event[] events) {
        this.events = events;
    }

    public Image[] getImages() {
        return images;
    }

    public void setImages(Image[] images) {
        this.images = images;
    }

    public Report[] getReports() {
        return reports;
    }

    public void setReports(Report[] reports) {
        this.reports = reports;
    }

    public Interview[] getInterviews() {
        return interviews;
    }

    public void setInterviews(Interview[] interviews) {
        this.interviews = interviews;
    }

    public SocialItem[] getSocialMediaProfiles() {
        return socialMediaProfiles;
    }

    public void setSocialMediaProfiles(SocialItem[] socialMediaProfiles) {
        this.socialMediaProfiles = socialMediaProfiles;
    }

    public String[] getProfessions() {
        return professions;
    }

    public void setProfessions(String[] professions) {
        this.professions = professions;
    }

    /**
     * May return null when no rate was set, so a caller unboxing it to int must check first.
     */
    public Integer getTakeoverRate() {
        return takeoverRate;
    }

    public void setTakeoverRate(Integer takeoverRate) {
        this.takeoverRate = takeoverRate;
    }

    public String getJobHeaderImagePath() {
        return jobHeaderImagePath;
    }

    public void setJobHeaderImagePath(String jobHeaderImagePath) {
        this.jobHeaderImagePath = jobHeaderImagePath;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getFeelGoodFactor() {
        return feelGoodFactor;
    }

    public void setFeelGoodFactor(String feelGoodFactor) {
        this.feelGoodFactor = feelGoodFactor;
    }

    public String getBrandingIconColor() {
        return brandingIconColor;
    }

    public void setBrandingIconColor(String brandingIconColor) {
        this.brandingIconColor = brandingIconColor;
    }

    public String getCompanyHeaderImagePath() {
        return companyHeaderImagePath;
    }

    public void setCompanyHeaderImagePath(String companyHeaderImagePath) {
        this.companyHeaderImagePath = companyHeaderImagePath;
    }

    /**
     * Returns 0 when nothing has set it, since the field is a primitive.
     */
    public int getCompanyJobsCount() {
        return companyJobsCount;
    }

    public void setCompanyJobsCount(int companyJobsCount) {
        this.companyJobsCount = companyJobsCount;
    }

    public Date getAdTypeTill() {
        return adTypeTill;
    }

    public void setAdTypeTill(Date adTypeTill) {
        this.adTypeTill = adTypeTill;
    }

    /**
     * companyId is a separate field from id and advertiserId; the constructor does not set it, so
     * it stays null unless setCompanyId is called.
     */
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * This accessor and the next pair use fields declared at the end of the class; Java allows
     * methods to refer to fields declared after them.
     */
    public String getMotivationJobQuestion() {
        return motivationJobQuestion;
    }

    public void setMotivationJobQuestion(String motivationJobQuestion) {
        this.motivationJobQuestion = motivationJobQuestion;
    }

    public String getMotivationInterestQuestion() {
        return motivationInterestQuestion;
    }

    public void setMotivationInterestQuestion(String motivationInterestQuestion) {
        this.motivationInterestQuestion = motivationInterestQuestion;
    }

    /**
     * Their place in the parcel is fixed by the order in CompanyDetail$$Parcelable write and read,
     * not by where they are declared; both stay null until a setter runs.
     */
    private String motivationJobQuestion;
    private String motivationInterestQuestion;

}
