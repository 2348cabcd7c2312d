/*
 * Turns lists of filter options into string forms, keeping only enabled options and returning null
 * when none are enabled. Categories become a JSON object, graduations a JSON array and the third
 * form a comma-separated list. Serialization uses the Gson instance injected at construction. Two
 * static helpers read latitude and longitude from a GisLocation and return null when it or its
 * inner location is missing.
 */
package de.ixletec.talenthero.util;

import android.text.TextUtils;

import com.google.gson.Gson;

import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.data.model.GisLocation;
import de.ixletec.talenthero.injection.scope.PerApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerApplication
public class BackalleyUtil {

    private final Gson gson;

    @Inject
    public BackalleyUtil(Gson gson) {
        this.gson = gson;
    }

    public String getCategoryFilterInfoString(List<FilterInfo> filterInfos) {
        // Each enabled id maps to an empty list, so enabled ids "a" and "b" give {"a":[],"b":[]},
        // with key order following the HashMap.
        Map<String, List<String>> result = new HashMap<>();
        for (FilterInfo fi : filterInfos) {
            if (fi.isEnabled()) {
                result.put(fi.getId(), new ArrayList<>());
            }
        }
        // When no option is enabled, the result is null, not "{}".
        return result.isEmpty() ? null : gson.toJson(result);
    }

    public String getGraduationFilterInfoString(List<FilterInfo> filterInfos) {
        List<String> result = new ArrayList<>();
        for (FilterInfo fi : filterInfos) {
            if (fi.isEnabled()) {
                result.add(fi.getId());
            }
        }
        // Enabled ids "a" and "b" give ["a","b"]; no enabled ids give null, not "[]".
        return result.isEmpty() ? null : gson.toJson(result);
    }

    public String getLocalyticsString(List<FilterInfo> filterInfos) {
        List<String> result = new ArrayList<>();
        for (FilterInfo fi : filterInfos) {
            if (fi.isEnabled()) {
                result.add(fi.getId());
            }
        }
        // Enabled ids "a" and "b" give "a,b", without spaces.
        return result.isEmpty() ? null : TextUtils.join(",", result);
    }

    public static Double getLatitude(GisLocation location) {
        // The coordinate is boxed into a Double so that a missing location can be reported as
        // null.
        return location != null && location.getLocation() != null ? Double.valueOf(location.getLocation().getLatitude()) : null;
    }

    public static Double getLongitude(GisLocation location) {
        return location != null && location.getLocation() != null ? Double.valueOf(location.getLocation().getLongitude()) : null;
    }
}
