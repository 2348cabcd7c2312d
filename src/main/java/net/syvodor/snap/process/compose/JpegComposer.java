/*
 * Turns a single page into a JPEG document by copying the page's COMBINED image to the document's
 * file. When the page carries a rotation other than 0 or 360 degrees, that copy is decoded,
 * rotated about its centre and written back as JPEG at quality 90. A failed copy propagates as
 * IOException. Decode, encode or memory failures during rotation are only logged and leave the
 * unrotated copy in place.
 */
package net.syvodor.snap.process.compose;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.util.bitmap.BitmapUtils;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

import org.apache.commons.io.FileUtils;

public class JpegComposer
  implements Composer
{
  private final Logger logger = LoggerProvider.getLogger();
  private final DocumentStoreStrategy documentStore;
  private final PageStoreStrategy pageStore;

  @Inject
  public JpegComposer(DocumentStoreStrategy documentStore, PageStoreStrategy pageStore)
  {
    this.documentStore = documentStore;
    this.pageStore = pageStore;
  }

  @Override
  public void composeDocument(Document document, Page... pages)
    throws IOException
  {
    // Zero pages, or more than one, are rejected before any file is touched.
    if (pages.length != 1)
      throw new IllegalArgumentException("Composer can only take 1 page");
    Page page = pages[0];
    File imageFile = this.pageStore.getImageFile(page.getId(), Page.ImageType.COMBINED);
    File documentFile = this.documentStore.getDocumentFile(document.id, document.name);
    FileUtils.copyFile(imageFile, documentFile);
    // The page image is copied as is; a rotated page is rewritten in place
    int degrees = page.getRotationType().getDegrees();
    if ((degrees != 0) && (degrees != 360))
    {
      try
      {
        Bitmap bitmap = BitmapFactory.decodeFile(documentFile.getPath());
        if (bitmap == null)
          throw new IOException("Can't decode file into bitmap or path doesn't exist");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The pivot uses integer halves, so a 1001x700 image rotates about (500, 350).
        matrix.setRotate(degrees, width / 2, height / 2);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The source is recycled before compressing, so only the rotated bitmap is held while
        // encoding.
        bitmap.recycle();
        BitmapUtils.compress(rotatedBitmap, Bitmap.CompressFormat.JPEG, 90, documentFile);
        rotatedBitmap.recycle();
      }
      catch (IOException e)
      {
        this.logger.logException(e);
      }
      catch (OutOfMemoryError e)
      {
        this.logger.logException(e);
      }
    }
  }
}
