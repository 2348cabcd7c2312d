package de.ixletec.talenthero.util;

import android.text.TextUtils;

import com.localytics.android.Localytics;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

/**
 * Utility class encapsulating localytics.
 */
public class LocalyticsUtil {

    public static final String NO_VALUE = "N/A";

    /**
     * Tag a custom event.
     *
     * @param event The name of the custom event to display in the dashboard.
     * @return Event wrapper
     */
    public static LocalyticsWrapper customEvent(String event) {
        return new LocalyticsWrapper(event);
    }

    /**
     * Used to wrap a localytics event.
     */
    public static final class LocalyticsWrapper {

        /** Event name. */
        private final String event;

        /** Attached attributes. */
        private final HashMap<String, String> attributes = new HashMap<>();

        /** Event score. */
        private int score = 0;

        /**
         * Creates an event with given name.
         *
         * @param event Event name
         */
        protected LocalyticsWrapper(final String event) {
            this.event = event;
        }

        /**
         * Attaches an attribute to the event.
         *
         * @param key Attribute key
         * @param value Attribute value
         * @return self
         */
        public final LocalyticsWrapper attribute(final String key, final String value) {
            // Null or empty values are stored as "N/A" so every attribute has a value.
            final String name = StringUtil.isNullOrEmpty(value) ? NO_VALUE : value;
            attributes.put(key, name);
            return this;
        }

        /**
         * Attaches an list attribute to the event.
         * Multiple entries are joined with comma
         *
         * @param key Attribute key
         * @param values Attribute values
         * @return self
         */
        public final LocalyticsWrapper attribute(final String key, final List<String> values) {
            // Null or empty lists become "N/A". Otherwise ["a","b"] becomes "a,b".
            if (values == null || values.isEmpty()) {
                attributes.put(key, NO_VALUE);
            } else {
                final String joinedValues = TextUtils.join(",", values);
                attributes.put(key, joinedValues);
            }
            return this;
        }

        /**
         * Attaches an list attribute to the event.
         * Additionally we apply a mapping function on each element of the list before joining them
         * This is especially handy if one would like to join names of an object list or replace
         * the empty list with an n/a value
         *
         * @param key Attribute key
         * @param values Attribute values
         * @param mapping Function to push list objects into String values
         * @return self
         */
        public final <T> LocalyticsWrapper attribute(final String key, final List<T> values,
                Func1<T, String> mapping) {
            // Each element is mapped first. Null or empty mapped strings become "N/A" before
            // joining with commas.
            final Iterable list = (Iterable) BlockingObservable.from(Observable
                    .from(values)
                    .map(mapping)
                    .map(value -> StringUtil.isNullOrEmpty(value)
                            ? NO_VALUE
                            : value)
                    .switchIfEmpty(Observable.just(NO_VALUE))
                    .toList())
                    .first();
            final String joinedValues = TextUtils.join(",", list);
            attributes.put(key, joinedValues);
            return this;
        }


        /**
         * Attaches an integer attribute to the event.
         *
         * @param key Key
         * @param value Int value
         * @return self
         */
        public final LocalyticsWrapper attribute(final String key, final int value) {
            // Negative numbers are stored as "N/A"; 0 is kept as "0".
            attributes.put(key, value < 0 ? NO_VALUE : Integer.toString(value));
            return this;
        }

        /**
         * Attaches an boolean attribute to the event.
         *
         * @param key Key
         * @param value boolean value
         * @return self
         */
        public final LocalyticsWrapper attribute(final String key, final boolean value) {
            attributes.put(key, value ? "Yes" : "No");
            return this;
        }

        /**
         * Attaches an long attribute to the event.
         *
         * @param key Key
         * @param value long value
         * @return self
         */
        public final LocalyticsWrapper attribute(final String key, final long value) {
            // Narrowed to int: values outside int range lose their number. For example, 2147483648
            // becomes negative and so "N/A".
            return attribute(key, (int) value);
        }

        /**
         * Sets the score sent with the event. 0 means no score is passed.
         */
        public final LocalyticsWrapper score(int score) {
            this.score = score;
            return this;
        }

        /**
         * Track the event with attributes.
         */
        public final void track() {
            // Picks the tagEvent overload from what was set: name only, name with attributes, or
            // all three. With a score set, attributes are sent even when empty.
            if (attributes.isEmpty() && score == 0) {
                Localytics.tagEvent(event);
            } else if (score == 0) {
                Localytics.tagEvent(event, attributes);
            } else {
                Localytics.tagEvent(event, attributes, score);
            }
            Object[] args = { event, attributes, score };
        }
    }
}
