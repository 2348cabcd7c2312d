/*
 * Declares the accessors through which the fourteen persisted fields of a general-data record are
 * read and written, one realmGet$/realmSet$ pair per field, and each setter takes the type its
 * getter returns. Gender is kept both as the String gender and as the int genderInt, and nothing
 * here ties the two together.
 */
package io.realm;

import java.util.Date;

/**
 * One getter and setter pair per persisted field. id and genderInt are int and checked is boolean,
 * so unlike the String and Date fields they can never hold null.
 */
public interface GeneralDataRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);

    String realmGet$firstName();
    void realmSet$firstName(String value);

    String realmGet$lastName();
    void realmSet$lastName(String value);

    Date realmGet$birthDay();
    void realmSet$birthDay(Date value);

    String realmGet$birthCity();
    void realmSet$birthCity(String value);

    String realmGet$gender();
    void realmSet$gender(String value);

    int realmGet$genderInt();
    void realmSet$genderInt(int value);

    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String value);

    String realmGet$email();
    void realmSet$email(String value);

    String realmGet$streetName();
    void realmSet$streetName(String value);

    String realmGet$streetNumber();
    void realmSet$streetNumber(String value);

    String realmGet$city();
    void realmSet$city(String value);

    String realmGet$districtCode();
    void realmSet$districtCode(String value);

    boolean realmGet$checked();
    void realmSet$checked(boolean value);
}
