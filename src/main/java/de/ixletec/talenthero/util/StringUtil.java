/*
 * Null-tolerant string checks and HTML parsing. Every method is static, and each treats null like
 * an empty value except isNotNullOrEmpty, where a null array gives false.
 */
package de.ixletec.talenthero.util;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * String helpers used by models and view models.
 */
public class StringUtil {

    /**
     * True only when every given string is non-null and not empty. With no argument at all the
     * result is true.
     */
    public static boolean isNotNullOrEmpty(String... strings) {
        // A null array, as from isNotNullOrEmpty((String[]) null), gives false. An empty array
        // skips the loop and gives true.
        if (strings == null) {
            return false;
        }
        for (String s : strings) {
            // Stops at the first null or empty entry: ("a", "", null) is already false at the
            // second entry.
            if (isNullOrEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Null becomes "", any other value is returned as it is.
     */
    public static String nullsafe(String s) {
        return s == null ? "" : s;
    }

    /**
     * Parses HTML into styled text. Null gives empty text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (html == null) {
            return new SpannableString("");
        }
        // FROM_HTML_MODE_LEGACY matches what the one-argument form gives on older versions, so
        // text renders the same on both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
