/*
 * Formats a CV entry's start and end dates as month and year, using the fixed German locale so the
 * text does not depend on the device language.
 */
package de.ixletec.talenthero.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the CV entries, which only know month and year.
 */
public class DateUtil {

    /**
     * A two-digit month and a four-digit year; the day and time are dropped.
     */
    private static final String MONTH_PATTERN = "MM.yyyy";

    /**
     * The time span of a CV entry as "MM.yyyy - MM.yyyy", e.g. "09.2010 - 07.2014". A missing
     * date leaves its side empty ("09.2010 - " or " - 07.2014"); with both missing the result is
     * "".
     */
    public static String format(Date from, Date to) {
        if (from == null && to == null) {
            return "";
        }
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        SimpleDateFormat format = new SimpleDateFormat(MONTH_PATTERN, Locale.GERMANY);
        return (from != null ? format.format(from) : "") + " - " + (to != null ? format.format(to) : "");
    }
}
