/*
 * Input of DocumentProcessor.processDocument: the document and its pages. The array is stored as
 * passed in, not copied.
 */
package net.syvodor.snap.process.util;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;

/**
 * A document still to be processed, with its pages in order.
 */
public class DocumentDraft {

    public final Document document;
    public final Page[] pages;

    public DocumentDraft(Document document, Page... pages) {
        this.document = document;
        this.pages = pages;
    }
}
