/*
 * Pairs the processed document with its pages as returned by DocumentProcessor.processDocument;
 * the array is kept as passed in, not copied.
 */
package net.syvodor.snap.process;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;

/**
 * A processed document and its pages.
 */
public class DocumentProcessingResult {

    public final Document document;
    public final Page[] pages;

    public DocumentProcessingResult(Document document, Page... pages) {
        this.document = document;
        this.pages = pages;
    }
}
