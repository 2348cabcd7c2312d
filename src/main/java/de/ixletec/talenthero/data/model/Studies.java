/*
 * Stores one course of study on the profile's application form as a Realm object, with the same
 * pattern as a school entry. Each new instance gets a random UUID primary key, and equality
 * depends only on that key. isComplete requires all five text fields and both dates. getTimeSpan
 * passes the date range to DateUtil.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.DateUtil;
import de.ixletec.talenthero.util.StringUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

/**
 * Studies of the application-form for the user profile.
 *
 */
public class Studies extends RealmObject {

    /**
     * Filled with a random UUID string by the constructor; setId replaces it.
     */
    @PrimaryKey
    private String id;

    private Date from;
    private Date to;
    private String name;
    private String city;
    private String course;
    private String graduation;
    /**
     * The average is stored as free text, so no numeric range or format is enforced here.
     */
    private String average;


    public Studies() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getGraduation() {
        return graduation;
    }

    public void setGraduation(String graduation) {
        this.graduation = graduation;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    /**
     * Both dates go to DateUtil.format unchanged, including when either is null.
     */
    public String getTimeSpan() {
        return DateUtil.format(from, to);
    }

    @Override
    public boolean equals(Object o) {
        // Only the ids are compared, so two entries with different content but the same id are
        // equal.
        if (o instanceof Studies) {
            return ((Studies)o).id.equals(id);
        } else {
            return super.equals(o);
        }
    }

    /**
     * @return Check if all necessary fields contain data
     */
    public boolean isComplete() {
        // Unlike a school entry, all five strings must be non-null and non-empty, and both dates
        // must be set. For example, a study with every field filled except an empty average is
        // incomplete.
        return StringUtil.isNotNullOrEmpty(getCity(), getName(), getCourse(), getGraduation(),
                getAverage())
                && from != null && to != null;
    }
}
