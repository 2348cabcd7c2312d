/*
 * Turns a DocumentDraft into a finished Document in a fixed order: pages first, then the document
 * file, then the document's counts. Each unprocessed page is rendered by a fresh renderer from the
 * page context, written as a JPEG COMBINED image into the page store and handed to the page
 * consumer. The composer picked for the document then writes its file, and that file's length
 * becomes the document size before the document consumer receives the document. Any IOException
 * stops the run at that point, so later pages and the document are not handed on.
 */
package net.syvodor.snap.process;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.IOException;

import net.syvodor.snap.Constants;
import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.process.util.DocumentDraft;
import net.syvodor.snap.util.bitmap.BitmapLruCache;
import net.syvodor.snap.util.bitmap.BitmapUtils;

/**
 * Main process pipeline: renders each page of a draft that is not processed yet into its COMBINED
 * image, composes the document file from the pages with the composer the factory picks for the
 * document, and hands the finished document on.
 */
public class DocumentProcessor {

    private final DocumentStoreStrategy documentStore;
    private final Resources resources;
    private final BitmapLruCache bitmapCache;
    private final PageProcessingContext pageContext;
    private final ComposerFactory composerFactory;
    private final Sink<Document> documentConsumer;
    private final Cleaner cleaner;

    public DocumentProcessor(DocumentStoreStrategy documentStore, Resources resources, BitmapLruCache bitmapCache,
            PageProcessingContext pageContext, ComposerFactory composerFactory, Sink<Document> documentConsumer,
            Cleaner cleaner) {
        this.documentStore = documentStore;
        this.resources = resources;
        this.bitmapCache = bitmapCache;
        this.pageContext = pageContext;
        this.composerFactory = composerFactory;
        this.documentConsumer = documentConsumer;
        this.cleaner = cleaner;
    }

    public DocumentProcessingResult processDocument(DocumentDraft draft) throws IOException {
        Document document = draft.document;
        Page[] pages = draft.pages;

        for (Page page : pages) {
            // Pages already processed keep their stored image and are not handed to the page
            // consumer again.
            if (!page.isProcessed()) {
                Bitmap bitmap = pageContext.rendererFactory.createRenderer().render(page);
                try {
                    BitmapUtils.compress(bitmap, Bitmap.CompressFormat.JPEG, Constants.JPEG_QUALITY,
                            pageContext.pageStore.getImageFile(page.getId(), Page.ImageType.COMBINED));
                } finally {
                    // Frees the rendered bitmap's memory even when writing the JPEG fails; the
                    // IOException still propagates and aborts the whole document.
                    bitmap.recycle();
                }
                // A page reaches the consumer only after its COMBINED image has been written.
                pageContext.pageConsumer.accept(page);
            }
        }

        // Called before composing, so the document's directory is in place when the composer
        // writes into it.
        documentStore.ensureDocumentDirectory(document.id);
        composerFactory.composerForDocument(document).composeDocument(document, pages);
        document.pagesCount = pages.length;
        // Size is measured from the file after composing; with BaseComposerFactory a document that
        // already has a size gets a composer that writes nothing, so its existing file is measured
        // again.
        document.size = documentStore.getDocumentFile(document.id, document.name).length();
        documentConsumer.accept(document);

        return new DocumentProcessingResult(document, pages);
    }
}
