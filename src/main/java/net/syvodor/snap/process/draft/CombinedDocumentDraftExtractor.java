/*
 * Draft extractor built by injection from the document store and the shared preferences. It holds
 * both references and declares nothing beyond the marker interface DocumentDraftExtractor.
 */
package net.syvodor.snap.process.draft;

import android.content.SharedPreferences;

import javax.inject.Inject;

import net.syvodor.snap.persistence.DocumentStoreStrategy;

/**
 * The SDK's default DocumentDraftExtractor: all pages snapped together make one document.
 */
public class CombinedDocumentDraftExtractor implements DocumentDraftExtractor {

    private final DocumentStoreStrategy documentStore;
    private final SharedPreferences preferences;

    @Inject
    public CombinedDocumentDraftExtractor(DocumentStoreStrategy documentStore, SharedPreferences preferences) {
        this.documentStore = documentStore;
        this.preferences = preferences;
    }
}
