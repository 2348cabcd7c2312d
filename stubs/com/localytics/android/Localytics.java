/*
 * Stand-in for the Localytics SDK (com.localytics.android), which the registry does not serve. A
 * plain stand-in with the members this app calls: it sends nothing and keeps what it was given
 * (events with their attributes, screens, profile attributes, custom dimensions, customer id, push
 * registration, install referrer) in memory, where the getters marked "stand-in" let a test read
 * it. The install id is a random id made once per install and kept in SharedPreferences.
 */
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Localytics {

    public enum ProfileScope {
        APPLICATION,
        ORGANIZATION
    }

    /** A tagged event as it was given (stand-in). */
    public static final class Event {
        public final String name;
        public final Map<String, String> attributes;
        public final long customerValueIncrease;

        Event(String name, Map<String, String> attributes, long customerValueIncrease) {
            this.name = name;
            this.attributes = attributes == null
                    ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(attributes));
            this.customerValueIncrease = customerValueIncrease;
        }
    }

    private static final String PREFS = "localytics_stand_in";
    private static final String KEY_INSTALL_ID = "install_id";

    private static Context sContext;
    private static final List<Event> sEvents = new ArrayList<>();
    private static final List<String> sScreens = new ArrayList<>();
    private static final Map<String, Object> sProfileAttributes = new LinkedHashMap<>();
    private static final Map<String, ProfileScope> sProfileScopes = new HashMap<>();
    private static final Map<Integer, String> sCustomDimensions = new HashMap<>();
    private static String sCustomerId;
    private static String sPushSenderId;
    private static String sInstallReferrer;
    private static boolean sLocationMonitoringEnabled;

    private Localytics() {
    }

    /**
     * Starts the stand-in for this application; what was kept before is dropped, as a new process
     * would start empty.
     */
    public static synchronized void autoIntegrate(Application application) {
        // No activity lifecycle callbacks are registered here, so no sessions are opened or closed
        // and no screen is tagged on its own; the real autoIntegrate registers them on the
        // application to do that.
        sContext = application.getApplicationContext();
        sEvents.clear();
        sScreens.clear();
        sProfileAttributes.clear();
        sProfileScopes.clear();
        sCustomDimensions.clear();
        sCustomerId = null;
        sPushSenderId = null;
        sInstallReferrer = null;
        sLocationMonitoringEnabled = false;
    }

    /** A random id, made on the first call after install and the same afterwards. */
    public static synchronized String getInstallId() {
        if (sContext == null) {
            throw new IllegalStateException("Localytics.autoIntegrate(Application) was not called");
        }
        SharedPreferences prefs = sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTALL_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALL_ID, id).commit();
        }
        return id;
    }

    public static synchronized void tagEvent(String event) {
        sEvents.add(new Event(event, null, 0));
    }

    public static synchronized void tagEvent(String event, Map<String, String> attributes) {
        sEvents.add(new Event(event, attributes, 0));
    }

    public static synchronized void tagEvent(String event, Map<String, String> attributes, long customerValueIncrease) {
        sEvents.add(new Event(event, attributes, customerValueIncrease));
    }

    public static synchronized void tagScreen(String screen) {
        sScreens.add(screen);
    }

    public static synchronized void setCustomDimension(int dimension, String value) {
        if (value == null) {
            sCustomDimensions.remove(dimension);
        } else {
            sCustomDimensions.put(dimension, value);
        }
    }

    public static void setProfileAttribute(String attributeName, String attributeValue) {
        setProfileAttribute(attributeName, attributeValue, ProfileScope.APPLICATION);
    }

    public static synchronized void setProfileAttribute(String attributeName, String attributeValue, ProfileScope scope) {
        keepProfileAttribute(attributeName, attributeValue, scope);
    }

    public static synchronized void setProfileAttribute(String attributeName, String[] attributeValue) {
        keepProfileAttribute(attributeName,
                attributeValue == null ? null : Collections.unmodifiableList(Arrays.asList(attributeValue.clone())),
                ProfileScope.APPLICATION);
    }

    public static synchronized void setProfileAttribute(String attributeName, Date attributeValue) {
        keepProfileAttribute(attributeName,
                attributeValue == null ? null : new Date(attributeValue.getTime()), ProfileScope.APPLICATION);
    }

    private static void keepProfileAttribute(String attributeName, Object value, ProfileScope scope) {
        sProfileAttributes.put(attributeName, value);
        sProfileScopes.put(attributeName, scope);
    }

    public static synchronized void deleteProfileAttribute(String attributeName) {
        sProfileAttributes.remove(attributeName);
        sProfileScopes.remove(attributeName);
    }

    public static synchronized void setCustomerId(String customerId) {
        sCustomerId = customerId;
    }

    public static synchronized String getCustomerId() {
        return sCustomerId;
    }

    public static synchronized void registerPush(String senderId) {
        sPushSenderId = senderId;
    }

    public static synchronized void setLocationMonitoringEnabled(boolean enabled) {
        sLocationMonitoringEnabled = enabled;
    }

    /** Nothing to do without messaging: the intent is left as it is. */
    public static void onNewIntent(Activity activity, Intent intent) {
    }

    static synchronized void keepInstallReferrer(String referrer) {
        sInstallReferrer = referrer;
    }

    /** Stand-in: the tagged events, oldest first. */
    public static synchronized List<Event> getTaggedEvents() {
        return new ArrayList<>(sEvents);
    }

    /** Stand-in: the tagged screens, oldest first. */
    public static synchronized List<String> getTaggedScreens() {
        return new ArrayList<>(sScreens);
    }

    /**
     * Stand-in: the profile attributes that are set, by name (a String, an unmodifiable List of
     * String for an array, or a Date).
     */
    public static synchronized Map<String, Object> getProfileAttributes() {
        return new LinkedHashMap<>(sProfileAttributes);
    }

    /** Stand-in: the scope a profile attribute was set with, or null if it is not set. */
    public static synchronized ProfileScope getProfileAttributeScope(String attributeName) {
        return sProfileScopes.get(attributeName);
    }

    /** Stand-in: the custom dimensions that are set, by index. */
    public static synchronized Map<Integer, String> getCustomDimensions() {
        return new HashMap<>(sCustomDimensions);
    }

    /** Stand-in: the sender id push was registered with, or null. */
    public static synchronized String getPushSenderId() {
        return sPushSenderId;
    }

    /** Stand-in: the referrer of the install broadcast, or null. */
    public static synchronized String getInstallReferrer() {
        return sInstallReferrer;
    }

    /** Stand-in: whether location monitoring was switched on. */
    public static synchronized boolean isLocationMonitoringEnabled() {
        return sLocationMonitoringEnabled;
    }
}
