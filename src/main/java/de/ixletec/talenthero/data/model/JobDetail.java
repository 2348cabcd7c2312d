/*
 * Holds the fields of one job posting as mutable state with plain getters and setters. It has a
 * no-argument constructor, which JobDetail$$Parcelable.read uses to create an empty instance and
 * then fill it through the setters, and a wide constructor that fills a subset of the fields.
 * Arrays and lists are stored and returned by reference, so a caller that changes a returned array
 * or list changes this object. Two accessors do more than pass values through:
 * isApplicantManagement maps a null Boolean to false, and getSource returns the stored value
 * through StringUtil.nullsafe. Because the parcel writer reads through the getters, both of these
 * shape what a parcel round trip returns.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.StringUtil;

import java.util.Date;
import java.util.List;

public class JobDetail {
    private String id;

    private String advertiserId;

    private String title;

    private String companyName;

    private String workRegion;

    private String logoLink;

    /**
     * This and the other Date fields travel through parcels by Java serialization, so they come
     * back as newly deserialized Date objects, not the same instances.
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

    private String brandingHeaderImagePath;

    private String brandingBackgroundColor;

    private String brandingIconColor;

    private String brandingTextColor;

    private String chiffreId;

    private Date insertDate;

    private Date updateDate;

    private Date applicationStartDate;

    private Date applicationEndDate;

    /**
     * Held as a List, but a parcel round trip always hands back an ArrayList; null survives as
     * null.
     */
    private List<JobLocation> locations;

    /**
     * The parcel writer gives this field no null marker; its null handling belongs to
     * JobContact$$Parcelable.
     */
    private JobContact contact;

    /**
     * jobIcons and advertiserIcons share the IconListItem type and the same count-then-items
     * parcel layout.
     */
    private List<IconListItem> jobIcons;

    private List<IconListItem> advertiserIcons;

    /**
     * events, images, reports, interviews and socialMediaProfiles are arrays. The wide constructor
     * sets none of them, so they stay null unless their setters run.
     */
    private Event[] events;

    private Image[] images;

    private String jobHeaderImagePath;

    private Report[] reports;

    private Interview[] interviews;

    private SocialItem[] socialMediaProfiles;

    /**
     * A nullable Integer, unlike companyJobsCount; the parcel keeps null apart from a value by
     * writing a leading flag int.
     */
    private Integer takeoverRate;

    private String videoThumbnail;

    private String feelGoodFactor;

    private String companyHeaderImagePath;

    /**
     * Primitive, so a new JobDetail starts at 0 and the parcel never records this field as
     * missing.
     */
    private int companyJobsCount;

    private Date adTypeTill;

    private String companyId;

    private String motivationJobQuestion;

    private String motivationInterestQuestion;

    private String companyType;

    /**
     * industry and professions are String arrays written element by element, with null kept
     * distinct from an empty array.
     */
    private String[] industry;

    /**
     * A boxed Boolean that is null until setApplicantManagement runs; that setter takes a
     * primitive, so once set the field cannot return to null.
     */
    private Boolean applicantManagement;

    /**
     * Stored raw; only the getter applies StringUtil.nullsafe.
     */
    private String source;

    private String[] professions;

    /**
     * Copies its arguments into the matching fields and keeps the list and contact arguments by
     * reference. It leaves the arrays, takeoverRate, jobHeaderImagePath, videoThumbnail,
     * feelGoodFactor, companyId, the motivation questions, companyType, industry,
     * applicantManagement and source at their defaults.
     */
    public JobDetail(String id,
                      String advertiserId,
                      String title,
                      String companyName,
                      String workRegion,
                      String logoLink,
                      Date modifiedDate,
                      String adType,
                      String description,
                      String limitedType,
                      String limitedDescription,
                      String hardSkills,
                      String softSkills,
                      String jobCompanyHomepage,
                      String companyDescription,
                      String requirementsDescription,
                      String videoLink,
                      String brandingHeaderImagePath,
                      String brandingBackgroundColor,
                      String brandingIconColor,
                      String brandingTextColor,
                      String chiffreId,
                      Date insertDate,
                      Date updateDate,
                      Date applicationStartDate,
                      Date applicationEndDate,
                      List<JobLocation> locations,
                      JobContact contact,
                      List<IconListItem> jobIcons,
                      List<IconListItem> advertiserIcons,
                      String companyHeaderImagePath,
                      Integer companyJobsCount,
                      Date adTypeTill) {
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
        this.locations = locations;
        this.contact = contact;
        this.jobIcons = jobIcons;
        this.advertiserIcons = advertiserIcons;
        this.companyHeaderImagePath = companyHeaderImagePath;
        // Unboxing the Integer argument into the int field throws NullPointerException when
        // companyJobsCount is null, so callers must pass a value.
        this.companyJobsCount = companyJobsCount;
        this.adTypeTill = adTypeTill;
    }

    /**
     * Required by JobDetail$$Parcelable.read, which creates the instance first and then fills it
     * through the setters; until then every reference field is null and companyJobsCount is 0.
     */
    public JobDetail() {
    }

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

    /**
     * Returns the stored list itself. The parcel writer reads its size() and iterates it, so
     * changes made through this reference show up in the next parcel write.
     */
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

    /**
     * Returns the array itself, not a copy, so changing its elements changes this JobDetail.
     */
    public Event[] getEvents() {
        return events;
    }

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
     * May return null; JobDetail$$Parcelable writes -1 in that case.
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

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

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String[] getIndustry() {
        return industry;
    }

    public void setIndustry(String[] industry) {
        this.industry = industry;
    }

    /**
     * Treats a null field, as left by either constructor, as false. JobDetail$$Parcelable writes
     * this result as 1 or 0, so null becomes false after a round trip.
     */
    public boolean isApplicantManagement() {
        return applicantManagement != null && applicantManagement;
    }

    /**
     * Autoboxes the primitive, so this setter can never store null.
     */
    public void setApplicantManagement(boolean managed) {
        this.applicantManagement = managed;
    }

    /**
     * Returns StringUtil.nullsafe(source) rather than the raw field. JobDetail$$Parcelable.write
     * calls this getter, so the parcel carries the helper's result, and read stores that result
     * back through setSource.
     */
    public String getSource() {
        return StringUtil.nullsafe(source);
    }

    /**
     * Stores the argument unchanged, so the field and what getSource returns can differ.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
