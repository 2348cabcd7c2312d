/*
 * Splits a uri's raw query into decoded name/value pairs. The result is a LinkedHashMap, which
 * keeps the order in which each name first appeared, even when a later duplicate overwrites its
 * value.
 */
package de.ixletec.talenthero.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON helpers for deep links.
 */
public class JsonUtils {

    /**
     * The query parameters of a uri, decoded, in their order; fed to a JSONObject. For
     * "app://open?page=7&job_id=12%2F3" it gives {page=7, job_id=12/3}. A name without "=" gets
     * "", and of a repeated name the last value stays.
     */
    public static Map<String, String> getUrlParameters(URI uri) throws UnsupportedEncodingException {
        Map<String, String> parameters = new LinkedHashMap<>();
        // The raw query is used so that "%26" or "%3D" inside a value stay encoded through the
        // split on & and =. They are decoded only afterwards.
        String query = uri.getRawQuery();
        if (query == null || query.isEmpty()) {
            return parameters;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Only the first '=' splits, so "a=b=c" gives a -> "b=c".
            int index = pair.indexOf('=');
            String name = index >= 0 ? pair.substring(0, index) : pair;
            String value = index >= 0 ? pair.substring(index + 1) : "";
            // URLDecoder also turns '+' into a space, so "q=a+b" gives q -> "a b".
            parameters.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return parameters;
    }
}
