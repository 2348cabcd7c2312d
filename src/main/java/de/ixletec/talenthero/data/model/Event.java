package de.ixletec.talenthero.data.model;

import java.util.Date;

/**
 * An event of a company, as listed in a job's or company's details.
 */
public class Event {

    /**
     * All fields are plain references; the setters store what they are given without copying.
     */
    private String id;
    private String title;
    private String website;
    private String description;
    /**
     * Setters keep the caller's Date object itself, so changing that Date later also changes this
     * event.
     */
    private Date started;
    private Date ended;
    /**
     * Parceled through JobLocation$$Parcelable, so an event and a job sharing one JobLocation
     * instance keep sharing it within one parcel.
     */
    private JobLocation location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStarted() {
        return started;
    }

    public void setStarted(Date started) {
        this.started = started;
    }

    public Date getEnded() {
        return ended;
    }

    public void setEnded(Date ended) {
        this.ended = ended;
    }

    public JobLocation getLocation() {
        return location;
    }

    public void setLocation(JobLocation location) {
        this.location = location;
    }
}
