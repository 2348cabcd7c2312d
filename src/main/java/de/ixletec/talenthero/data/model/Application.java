/*
 * Flattens a general-data form and a CV form into one object with public fields, together with
 * interests, motivation texts, a trial flag, a document id and a PDF type. The constructor copies
 * scalar values directly and builds the schools, studies and practices lists from the CV, keeping
 * only non-null entries whose isComplete() returns true.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.view.cvlanguage.Language;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Application {
    public boolean trial;
    public String documentId;
    public List<String> interests;
    public String motivationInterest;
    public String motivationJob;
    public String firstName;
    public String lastName;
    public String streetName;
    public String streetNumber;
    public String districtCode;
    public String city;
    public Date birthDay;
    public String birthCity;
    public String email;
    public String phoneNumber;
    public boolean newsletter;
    public String additionalQualifications;
    public String graduationAverage;
    public String graduation;
    public List<School> schools;
    public List<Studies> studies;
    public List<Practice> practices;
    public int pdfType;
    public String gender;
    public Date graduationDate;
    public List<Language> languages;

    /**
     * Both generalData and cvData must be non-null, since every getter is called on them without a
     * check, and cvData.getSchools() must also be non-null because it is iterated directly.
     */
    public Application(boolean trial, String documentId, GeneralData generalData, CvData cvData , List<String> interests, String motivationInterest, String motivationJob, int pdfType) {
        this.trial = trial;
        this.documentId = documentId;
        this.interests = interests;
        this.motivationInterest = motivationInterest;
        this.motivationJob = motivationJob;

        this.firstName = generalData.getFirstName();
        this.lastName = generalData.getLastName();
        this.streetName = generalData.getStreetName();
        this.streetNumber = generalData.getStreetNumber();
        this.districtCode = generalData.getDistrictCode();
        this.city = generalData.getCity();
        this.birthDay = generalData.getBirthDay();
        this.birthCity = generalData.getBirthCity();
        this.email = generalData.getEmail();
        this.phoneNumber = generalData.getPhoneNumber();
        // The newsletter opt-in comes from the general data's checked flag.
        this.newsletter = generalData.getChecked();

        this.additionalQualifications = cvData.getAdditionalQualifications();
        this.graduationAverage = cvData.getGraduationAverage();
        this.graduation = cvData.getQualification();

        // schools is always a new list: the ground school goes first without the completeness
        // filter, followed by complete entries from getSchools() in their original order.
        this.schools = new ArrayList<>();
        schools.add(cvData.getGroundSchool());
        for (School school : cvData.getSchools()) {
            if (school != null && school.isComplete()) {
                this.schools.add(school);
            }
        }

        // studies stays null when the CV has no studies list or an empty one, but becomes an empty
        // list when entries exist and none is complete, so readers must tell null from empty.
        if (cvData.getStudies() != null && cvData.getStudies().size() > 0) {
            this.studies = new ArrayList<>();
            for (Studies studies : cvData.getStudies()) {
                if (studies != null && studies.isComplete()) {
                    this.studies.add(studies);
                }
            }
        }

        // Same rule as studies: null for a missing or empty source, otherwise the complete
        // entries, possibly none.
        if (cvData.getPractices() != null && cvData.getPractices().size() > 0) {
            this.practices = new ArrayList<>();
            for (Practice practice : cvData.getPractices()) {
                if (practice != null && practice.isComplete()) {
                    this.practices.add(practice);
                }
            }
        }
        this.pdfType = pdfType;

        this.gender = generalData.getGender();
        this.graduationDate = cvData.getGraduationDate();
        // languages holds the list returned by getMyLanguages() directly, without filtering.
        this.languages = cvData.getMyLanguages();
    }

}
