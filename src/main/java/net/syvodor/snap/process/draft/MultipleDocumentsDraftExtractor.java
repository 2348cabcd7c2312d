/*
 * Draft extractor built by injection from the shared preferences alone; it keeps them and declares
 * nothing beyond the marker interface.
 */
package net.syvodor.snap.process.draft;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * DocumentDraftExtractor that makes a document of each page snapped.
 */
public class MultipleDocumentsDraftExtractor implements DocumentDraftExtractor {

    private final SharedPreferences preferences;

    @Inject
    public MultipleDocumentsDraftExtractor(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
