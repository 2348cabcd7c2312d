/*
 * Converts a JSON object into a SearchCategory whose list holds only the object's keys; the values
 * are dropped. For example, {"a":1,"b":2} becomes the list ["a","b"]. deserialize wraps toMap and
 * catches its declared JSONException.
 */
package de.ixletec.talenthero.data.remote;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import de.ixletec.talenthero.data.model.search.SearchCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class SearchCategoryDeserializer implements JsonDeserializer<SearchCategory> {

    @Override
    public SearchCategory deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {
        // The SearchCategory is created before parsing, so it is still returned when a
        // JSONException is caught, just without a list set.
        SearchCategory map = new SearchCategory();
        try {
            map.setList(toMap(json.getAsJsonObject()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static List<String> toMap(final JsonObject object) throws JSONException {
        List<String> list = new ArrayList<>();
        // The parameter is already a JsonObject, so this check fails only for null, and then an
        // empty list is returned.
        if (object instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject)object;
            Iterator<Map.Entry<String, JsonElement>> entries =
                    jsonObject.getAsJsonObject().entrySet().iterator();
            // Keys are added in the order the object's entry set yields them.
            while (entries.hasNext()) {
                Map.Entry<String, JsonElement> entry = entries.next();
                list.add(entry.getKey());
            }
        }
        return list;
    }
}
