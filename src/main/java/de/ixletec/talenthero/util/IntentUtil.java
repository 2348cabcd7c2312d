/*
 * Builds ready-to-start Intents from strings and uris. Each static method is independent and holds
 * no state. It only constructs the Intent: nothing here starts it or checks whether an app can
 * handle it.
 */
package de.ixletec.talenthero.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Builds the intents that hand links, images, mail addresses, phone numbers, videos and PDFs over
 * to other apps.
 */
public class IntentUtil {

    /**
     * Opens a web link. A link without a scheme, such as "www.example.com", is opened as http.
     */
    public static Intent newViewLinkIntent(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Shows an image (or a stored document) in a viewer app. The type comes from the file
     * extension, "image/*" when it gives none. NEW_TASK lets an application context start it.
     */
    public static Intent newViewImageIntent(String uri) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        if (extension != null && !extension.isEmpty()) {
            // The extension is lower-cased first, so "JPG" and "jpg" look up the same entry.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(uri), type != null ? type : "image/*");
        // The read grant lets the viewer app open a content uri it could not read on its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Opens a mail app for a "mailto:" uri.
     */
    public static Intent newMailToIntent(Uri mailTo) {
        return new Intent(Intent.ACTION_SENDTO, mailTo);
    }

    /**
     * Opens the dialer with a "tel:" uri; the call itself is left to the user.
     */
    public static Intent newDialIntent(Uri tel) {
        return new Intent(Intent.ACTION_DIAL, tel);
    }

    /**
     * Opens a video link with whichever app handles it (a video app or the browser).
     */
    public static Intent newVideoIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Shares the link to a PDF as text, with the title as subject, through a chooser.
     */
    public static Intent newSharePdfIntent(String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser wraps the send intent, so the user picks the target app each time and the
        // title heads the chooser.
        return Intent.createChooser(intent, title);
    }
}
