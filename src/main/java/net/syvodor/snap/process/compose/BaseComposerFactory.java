/*
 * Chooses a composer from the document alone, with no OCR involved. Documents that already have a
 * positive size get a composer that does nothing; the rest are routed by the file extension of
 * their name.
 */
package net.syvodor.snap.process.compose;

import javax.inject.Inject;

import net.syvodor.snap.entity.Document;

/**
 * Picks a composer without OCR: JPEG documents are copied from their page, all others are composed
 * by SimpleComposer; a document that already has a size is left alone.
 */
public final class BaseComposerFactory implements ComposerFactory {

    private final SimpleComposer simpleComposer;
    private final JpegComposer jpegComposer;

    @Inject
    public BaseComposerFactory(SimpleComposer simpleComposer, JpegComposer jpegComposer) {
        this.simpleComposer = simpleComposer;
        this.jpegComposer = jpegComposer;
    }

    @Override
    public Composer composerForDocument(Document document) {
        // Zero or a negative size means the file still has to be composed.
        if (document.size > 0L) {
            return new ComposerFactory.DummyComposer();
        }
        // The comparison ignores case: "Scan.JPG" becomes "scan.jpg" and goes to the JPEG
        // composer, while "scan.pdf" goes to SimpleComposer.
        String name = document.name.toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") ? jpegComposer : simpleComposer;
    }
}
