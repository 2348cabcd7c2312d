/*
 * Realm record of a user's personal and contact details: name, address, birth data, gender, phone
 * and email. isComplete reports whether the profile is filled in. It requires a birthday and
 * passes every text field to StringUtil.isNotNullOrEmpty. genderInt and checked are stored
 * alongside these fields but play no part in that check.
 */
package de.ixletec.talenthero.data.model;

import de.ixletec.talenthero.util.StringUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class GeneralData extends RealmObject {

    /**
     * Package-private, unlike the other fields; as the primary key, Realm keeps it unique per
     * record.
     */
    @PrimaryKey
    int  id;

    private String firstName;

    private String lastName;

    private String streetName;

    private String streetNumber;

    private String districtCode;

    private String city;

    private String birthCity;

    private String gender;

    private Date birthDay;

    /**
     * Kept apart from gender: neither setter updates the other, and isComplete looks only at the
     * string.
     */
    private  int genderInt;

    private String phoneNumber;

    private String email;

    private boolean checked;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records.
     */
    public GeneralData() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Date getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(Date birthDay) {
        this.birthDay = birthDay;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public boolean isComplete() {
        // The birthday is tested first, and if it is null the string check is skipped and the
        // result is false. Ten strings are passed, including gender but not genderInt, so a set
        // genderInt with a null gender string still fails.
        return getBirthDay() != null
                && StringUtil.isNotNullOrEmpty(getFirstName(),
                getLastName(),
                getStreetName(),
                getStreetNumber(),
                getDistrictCode(),
                getCity(),
                getBirthCity(),
                getPhoneNumber(),
                getEmail(),
                getGender());
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getGenderInt() {
        return genderInt;
    }

    public void setGenderInt(int genderInt) {
        this.genderInt = genderInt;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
