/*
 * Realm entity for a dated record made of from and to dates, name, city, label and occupation,
 * keyed by a string id. Every new instance receives a random UUID as its id in the constructor,
 * and equals compares Practice objects by that id alone. getTimeSpan and getWhat derive display
 * text. isComplete checks that both dates are set and that the four strings pass StringUtil. All
 * accessors go through realmGet$ and realmSet$, so a Realm proxy can redirect them.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.DateUtil;
import de.ixletec.talenthero.util.StringUtil;

import io.realm.PracticeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

/**
 * Datenbank-Model welches Praktika auf dem Endgerät speichert und diese mit einer UUID verwaltet.
 */
public class Practice extends RealmObject implements PracticeRealmProxyInterface {

    /**
     * Primary key, filled with a random UUID string by the constructor, so each new instance
     * starts with its own id.
     */
    @PrimaryKey
    private String id;
    private Date from;
    private Date to;
    private String name;
    private String city;
    private String label;
    private String occupation;

    public Practice() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigned on every construction; a caller that needs a particular id must call setId
        // afterwards.
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Date getFrom() {
        return realmGet$from();
    }

    public void setFrom(Date from) {
        realmSet$from(from);
    }

    public Date getTo() {
        return realmGet$to();
    }

    public void setTo(Date to) {
        realmSet$to(to);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getOccupation() {
        return realmGet$occupation();
    }

    public void setOccupation(String occupation) {
        realmSet$occupation(occupation);
    }

    /**
     * Formatting, including any handling of null dates, is left to DateUtil.format, with from
     * passed first and to second.
     */
    public String getTimeSpan() {
        return DateUtil.format(realmGet$from(), realmGet$to());
    }

    /**
     * Appends " bei" to the label; for example, label "X" gives "X bei".
     */
    public String getWhat() {
        return realmGet$label() + " bei";
    }

    /**
     * Two Practice objects are equal when their ids are equal strings, whatever their other fields
     * hold; any other argument falls back to RealmObject's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Practice) {
            Practice other = (Practice) o;
            return other.realmGet$id().equals(realmGet$id());
        }
        return super.equals(o);
    }

    /**
     * True only when from and to are both non-null and StringUtil.isNotNullOrEmpty accepts name,
     * city, label and occupation together. For example, a practice with every text set but to
     * still null is incomplete.
     */
    public boolean isComplete() {
        return realmGet$from() != null && realmGet$to() != null && StringUtil.isNotNullOrEmpty(realmGet$name(), realmGet$city(), realmGet$label(), realmGet$occupation());
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public Date realmGet$from() {
        return from;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$occupation() {
        return occupation;
    }

    @Override
    public Date realmGet$to() {
        return to;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$from(Date from) {
        this.from = from;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$occupation(String occupation) {
        this.occupation = occupation;
    }

    @Override
    public void realmSet$to(Date to) {
        this.to = to;
    }
}
