package net.syvodor.snap.persistence.cleanup;

import android.util.Pair;

import java.util.Collection;

/**
 * Names the stored documents and pages that nothing refers to any more, so they can be removed.
 */
public interface UnreferencedSourcesProvider {

    /**
     * Documents as pairs of document id and document title.
     */
    Collection<Pair<String, String>> getUnreferencedDocuments();

    /**
     * Page ids.
     */
    Collection<String> getUnreferencedPages();
}
