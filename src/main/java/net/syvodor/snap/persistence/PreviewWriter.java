/*
 * Saves a preview bitmap as JPEG at quality 90 to a fixed path and runs on PageFactory's
 * background executor. An IOException from opening the file is logged through the factory's
 * logger. The stream is closed quietly in every case, including when it was never opened.
 */
package net.syvodor.snap.persistence;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

final class PreviewWriter implements Runnable {
    final Bitmap bitmap;
    final PageFactory factory;
    final String path;

    PreviewWriter(PageFactory factory, String path, Bitmap bitmap) {
        this.factory = factory;
        this.path = path;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        FileOutputStream os = null;
        try {
            try {
                os = new FileOutputStream(this.path);
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } catch (IOException e) {
                this.factory.logger.logException(e);
            }
        } finally {
            IOUtils.closeQuietly(os);
        }
    }
}
