/*
 * Contract for choosing a composer per document, with a composer that does nothing for documents
 * that need no work.
 */
package net.syvodor.snap.process.compose;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;

/**
 * Picks the composer for a document.
 */
public interface ComposerFactory {

    Composer composerForDocument(Document document);

    /**
     * For a document whose file is already composed (its size is known): leaves it as it is.
     */
    class DummyComposer implements Composer {

        /**
         * Does nothing, so the stored file and the document's size stay as they are.
         */
        @Override
        public void composeDocument(Document document, Page... pages) {
        }
    }
}
