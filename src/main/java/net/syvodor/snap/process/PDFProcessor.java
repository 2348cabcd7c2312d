/*
 * Step that works on a document's composed PDF, given the document and its pages; it may fail with
 * an IOException.
 */
package net.syvodor.snap.process;

import java.io.IOException;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;

/**
 * Works on a document's PDF after it has been composed from its pages.
 */
public interface PDFProcessor {

    void processPDF(Document document, Page... pages) throws IOException;
}
