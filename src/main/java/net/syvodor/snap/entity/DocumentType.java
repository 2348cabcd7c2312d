/*
 * Lists the document categories, each with a lowercase string key. A reverse map turns a key back
 * into its constant, and any unknown key falls back to UNKNOWN. Localized display names come from
 * a string-array resource indexed by ordinal and cached per locale in static fields.
 */
package net.syvodor.snap.entity;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;

import net.syvodor.snap.R;

public enum DocumentType implements Cloneable {

    ACADEMIA("academia"),
    ACCOUNTING("accounting"),
    APPLICATION("application"),
    BUSINESS_CARD("businesscard"),
    CASE_FILE("casefile"),
    CERTIFICATE("certificate"),
    CONFIRMATION("confirmation"),
    CONTRACT("contract"),
    DELIVERY_NOTE("deliverynote"),
    DISCOUNT("discount"),
    FORM("form"),
    HEALTH("health"),
    HOME("home"),
    INFO("info"),
    INVOICE("invoice"),
    MANUAL("manual"),
    OFFER("offer"),
    ORDER("order"),
    PAYMENT_REMINDER("paymentreminder"),
    PAY_SLIP("payslip"),
    POLICY("policy"),
    POWER_OFF_ATTORNEY("powerofattorney"),
    PRESS_RELEASE("pressrelease"),
    RECEIPT("receipt"),
    REPORT("report"),
    STATEMENT("statement"),
    STUDIES("studies"),
    TAC("tac"),
    TAX("tax"),
    TERMINATION("termination"),
    TICKET("ticket"),
    UNKNOWN("unknown"),
    WILL("will");

    /**
     * Filled in the static block after all the constants exist, so each key maps to exactly one
     * type.
     */
    private static final HashMap<String, DocumentType> mimeTypeToDocType = new HashMap<>();

    static {
        for (DocumentType docType : DocumentType.values()) {
            mimeTypeToDocType.put(docType.getMimeType(), docType);
        }
    }

    private final String mimeType;

    /**
     * Reloads the resource array only when the locale object changes or nothing is cached yet; the
     * locale is compared by reference, so an equal but distinct Locale object also triggers a
     * reload.
     */
    private static String[] getDisplayNames(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;

        if (locale != currentLocale || displayNames == null) {
            currentLocale = locale;
            displayNames = context.getResources().getStringArray(R.array.document_types);
        }

        return displayNames;
    }

    private static Locale currentLocale;
    private static String[] displayNames;

    DocumentType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final String getDisplayName(Context context) {
        // The resource array must list its names in declaration order: ACADEMIA reads index 0, and
        // WILL, the 33rd constant, reads index 32.
        return getDisplayNames(context)[ordinal()];
    }

    public static DocumentType getByMimeType(String mimeType) {
        // Unmapped or null keys give UNKNOWN instead of null; for example "invoice" gives INVOICE,
        // while "pdf" gives UNKNOWN.
        return mimeTypeToDocType.containsKey(mimeType)
                ? mimeTypeToDocType.get(mimeType)
                : UNKNOWN;
    }
}
