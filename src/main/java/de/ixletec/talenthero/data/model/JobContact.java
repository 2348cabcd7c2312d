/*
 * Plain holder for a contact person: name parts, title, department, email, a location, and three
 * phone groups (voice, fax, mobile). Each phone group is split into international code, area code,
 * number and a complete form. Lombok generates a getter and setter for every field, and
 * JobContact$$Parcelable uses them to copy values in and out.
 */
package de.ixletec.talenthero.data.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Kontakt des Jobs
 */
public class JobContact {
    @Getter @Setter
    private String department;
    @Getter @Setter
    private String email;
    @Getter @Setter
    private String voiceAreaCode;
    @Getter @Setter
    private String voiceIntCode;
    @Getter @Setter
    private String voiceNumber;
    @Getter @Setter
    private String voiceNumberComplete;
    @Getter @Setter
    private String faxAreaCode;
    @Getter @Setter
    private String faxIntCode;
    @Getter @Setter
    private String faxNumber;
    @Getter @Setter
    private String faxNumberComplete;
    @Getter @Setter
    private String mobileAreaCode;
    @Getter @Setter
    private String mobileIntCode;
    @Getter @Setter
    private String mobileNumber;
    @Getter @Setter
    private String mobileNumberComplete;
    @Getter @Setter
    private String forename;
    @Getter @Setter
    private String surname;
    @Getter @Setter
    private String name;
    @Getter @Setter
    private String title;
    /**
     * A JobLocation reference; when parcelled it is written through JobLocation$$Parcelable,
     * sharing the contact's identity collection.
     */
    @Getter @Setter
    private JobLocation location;

    /**
     * Needed by JobContact$$Parcelable.read, which creates an empty instance and fills it through
     * setters; all fields start null.
     */
    public JobContact() {
    }

    /**
     * Sets every field from the matching argument without checks, so null values are stored as
     * given and the location reference is kept, not duplicated.
     */
    public JobContact(String department, String email, String voiceAreaCode, String voiceIntCode, String voiceNumber, String voiceNumberComplete, String faxAreaCode, String faxIntCode, String faxNumber, String faxNumberComplete, String mobileAreaCode, String mobileIntCode, String mobileNumber, String mobileNumberComplete, String forename, String surname, String name, String title, JobLocation location) {
        this.department = department;
        this.email = email;
        this.voiceAreaCode = voiceAreaCode;
        this.voiceIntCode = voiceIntCode;
        this.voiceNumber = voiceNumber;
        this.voiceNumberComplete = voiceNumberComplete;
        this.faxAreaCode = faxAreaCode;
        this.faxIntCode = faxIntCode;
        this.faxNumber = faxNumber;
        this.faxNumberComplete = faxNumberComplete;
        this.mobileAreaCode = mobileAreaCode;
        this.mobileIntCode = mobileIntCode;
        this.mobileNumber = mobileNumber;
        this.mobileNumberComplete = mobileNumberComplete;
        this.forename = forename;
        this.surname = surname;
        this.name = name;
        this.title = title;
        this.location = location;
    }
}
