/*
 * Stand-in for the scanner SDK's OCR engine (text recognition in its native library, with
 * Tesseract-style language data; neither is in this tree). A plain stand-in that lets the code
 * run: a session goes through the pages one by one and recognises no text in them.
 */
package net.syvodor.snap.intelligence;

import android.content.Context;

import java.io.IOException;
import java.util.Collection;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;

public class OcrEngine {

    private final Context context;
    private final DocumentStoreStrategy documentStore;
    private final PageStoreStrategy pageStore;
    private final BlobStoreStrategy blobStore;

    public OcrEngine(Context context, DocumentStoreStrategy documentStore, PageStoreStrategy pageStore,
            BlobStoreStrategy blobStore) {
        this.context = context;
        this.documentStore = documentStore;
        this.pageStore = pageStore;
        this.blobStore = blobStore;
    }

    /**
     * Starts recognising the text of the document's pages in the given languages.
     */
    public OcrSession startSession(Document document, Page[] pages, Collection<Language> languages) throws IOException {
        return new OcrSession(pages);
    }

    /**
     * One recognition run; release() it when done.
     */
    public static class OcrSession {

        private final Page[] pages;
        private final StringBuilder text = new StringBuilder();
        private int next;

        OcrSession(Page[] pages) {
            this.pages = pages;
        }

        /**
         * Recognises the next page; false once all pages are done.
         */
        public boolean processNext() throws IOException {
            if (next >= pages.length) {
                return false;
            }
            next++;
            return true;
        }

        /**
         * The text recognised so far.
         */
        public String getText() {
            return text.toString();
        }

        public void release() {
            next = pages.length;
        }
    }
}
