/*
 * Stand-in for the scanner SDK's PDF composer (its native PDF writer is not in this tree): writes
 * the document file as a PDF with one page per page image (the COMBINED image, turned by the page's
 * rotation), using Android's PdfDocument, then hands it to the PDF processor.
 */
package net.syvodor.snap.process.compose;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.PDFProcessor;

public class SimpleComposer implements Composer {

    private final DocumentStoreStrategy documentStore;
    private final PageStoreStrategy pageStore;
    private final PDFProcessor pdfProcessor;

    public SimpleComposer(DocumentStoreStrategy documentStore, PageStoreStrategy pageStore, PDFProcessor pdfProcessor) {
        this.documentStore = documentStore;
        this.pageStore = pageStore;
        this.pdfProcessor = pdfProcessor;
    }

    @Override
    public void composeDocument(Document document, Page... pages) throws IOException {
        PdfDocument pdf = new PdfDocument();
        try {
            for (int i = 0; i < pages.length; i++) {
                File imageFile = pageStore.getImageFile(pages[i].getId(), Page.ImageType.COMBINED);
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                if (bitmap == null) {
                    throw new IOException("Can't decode page image " + imageFile);
                }
                int degrees = pages[i].getRotationType().getDegrees() % 360;
                boolean sideways = degrees == 90 || degrees == 270;
                int width = sideways ? bitmap.getHeight() : bitmap.getWidth();
                int height = sideways ? bitmap.getWidth() : bitmap.getHeight();

                PdfDocument.Page pdfPage = pdf.startPage(new PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                Canvas canvas = pdfPage.getCanvas();
                canvas.rotate(degrees, width / 2f, height / 2f);
                canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f, null);
                pdf.finishPage(pdfPage);
                bitmap.recycle();
            }
            documentStore.ensureDocumentDirectory(document.id);
            try (OutputStream out = new FileOutputStream(documentStore.getDocumentFile(document.id, document.name))) {
                pdf.writeTo(out);
            }
        } finally {
            pdf.close();
        }
        pdfProcessor.processPDF(document, pages);
    }
}
