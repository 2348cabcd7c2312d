/*
 * Contract for writing a document's file from its pages; a ComposerFactory picks the
 * implementation for each document.
 */
package net.syvodor.snap.process.compose;

import java.io.IOException;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;

/**
 * Writes a document's file from its pages.
 */
public interface Composer {

    void composeDocument(Document document, Page... pages) throws IOException;
}
