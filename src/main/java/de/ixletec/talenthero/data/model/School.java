/*
 * Stores one school entry of the profile's application form as a Realm object. Each new instance
 * gets a random UUID string as its primary key, and equals compares only that key. isComplete
 * checks that city, name and both dates are filled. getTimeSpan hands the two dates to DateUtil to
 * format them as one range.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.DateUtil;
import de.ixletec.talenthero.util.StringUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

/**
 * School of the application-form for the user profile.
 *
 */
public class School extends RealmObject {

    /**
     * The constructor fills this key with a random UUID string, so each new school has its own key
     * until setId overwrites it.
     */
    @PrimaryKey
    private String id;

    private Date from;

    private Date to;

    /**
     * typeInt and type are set separately, and nothing here keeps them in step.
     */
    private int typeInt;

    private String type;

    private String name;

    private String city;


    public School() {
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

    public int getTypeInt() {
        return typeInt;
    }

    public void setTypeInt(int typeInt) {
        this.typeInt = typeInt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * DateUtil.format gets both dates as they are, so any null handling is left to it.
     */
    public String getTimeSpan() {
        return DateUtil.format(from, to);
    }

    @Override
    public boolean equals(Object o) {
        // Schools with the same id are equal even if their dates, names or cities differ; any
        // other object falls back to RealmObject's equality.
        if (o instanceof School) {
            return ((School)o).id.equals(id);
        } else {
            return super.equals(o);
        }
    }

    /**
     * @return Check if all necessary fields contain data
     */
    public boolean isComplete() {
        // Both strings are checked in one isNotNullOrEmpty call. type and typeInt are not checked,
        // so a school with no type still counts as complete.
        return StringUtil.isNotNullOrEmpty(getCity(), getName())
                && from != null && to != null;
    }
}
