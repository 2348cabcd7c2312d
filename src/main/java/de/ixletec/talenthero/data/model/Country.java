/*
 * Declares the Realm table for countries, keyed by alpha2Code, with names, region, capital, list
 * fields and optional population and coordinates; no getters or setters exist.
 */
package de.ixletec.talenthero.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Datenbank-Model eines Landes. Only the Realm schema names it; no screen reads it.
 */
public class Country extends RealmObject {

    /**
     * Unique per row, so a second country with the same code replaces or conflicts with the first.
     */
    @PrimaryKey
    private String alpha2Code;
    private String alpha3Code;
    private String name;
    private String nativeName;
    private String region;
    private String capital;
    private RealmList<RealmString> currencies;
    private RealmList<RealmString> borders;
    private RealmList<RealmString> languages;
    /**
     * Entries of type RealmStringMapEntry stand in for a map, since the field is a Realm list.
     */
    private RealmList<RealmStringMapEntry> translations;
    /**
     * Boxed types make these columns nullable, so a country may lack population or coordinates.
     */
    private Integer population;
    private Float lat;
    private Float lng;
}
