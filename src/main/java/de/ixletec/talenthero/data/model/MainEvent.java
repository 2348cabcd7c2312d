/*
 * Plain holder for one event: a title, the company's name and id, and start and end dates. Every
 * field starts null and is set through its own setter. MainEvent$$Parcelable relies on that,
 * because it builds the event with the no-argument constructor and then sets each field.
 */
package de.ixletec.talenthero.data.model;

import java.util.Date;

/**
 * An event shown in the home list, with the company that holds it.
 */
public class MainEvent {

    private String title;
    private String companyName;
    private String companyId;
    private Date started;
    private Date ended;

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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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
}
