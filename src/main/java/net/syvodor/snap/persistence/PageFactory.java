/*
 * Turns a captured image into a new Page stored under the page folder that PageStoreStrategy
 * assigns to its id. The preview-producing variants keep the full image as the original, build a
 * scaled preview, put it in the shared bitmap cache and queue PreviewWriter to save it. Those
 * writes run on a single background thread shared by all instances. The other variants store the
 * bytes as the optimized image only. Bitmap inputs are first compressed to JPEG at quality 100 and
 * passed to the byte variants.
 */
package net.syvodor.snap.persistence;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.util.bitmap.BitmapLruCache;
import net.syvodor.snap.util.bitmap.BitmapUtils;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

import org.apache.commons.io.FileUtils;

public class PageFactory {
    /**
     * One static thread serves every PageFactory, so preview writes run one at a time in
     * submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final BitmapLruCache bitmapCache;
    /**
     * Package-visible so PreviewWriter can log its write failures here.
     */
    final Logger logger = LoggerProvider.getLogger();
    private final PageStoreStrategy pageStore;

    @Inject
    public PageFactory(BitmapLruCache bitmapCache, PageStoreStrategy pageStore) {
        this.bitmapCache = bitmapCache;
        this.pageStore = pageStore;
    }

    public static class Result {
        public final Page page;
        public final Bitmap preview;

        public Result(Page page, Bitmap preview) {
            this.page = page;
            this.preview = preview;
        }
    }

    public final Result buildPage(Bitmap bitmap, int previewTargetWidth, int previewTargetHeight) throws IOException {
        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
        try {
            return buildPage(imageStream.toByteArray(), previewTargetWidth, previewTargetHeight);
        } finally {
            imageStream.close();
        }
    }

    public Result buildPage(byte[] imageBytes, int previewTargetWidth, int previewTargetHeight) throws IOException {
        Page page = new Page();
        File pageDir = this.pageStore.getPageDir(page.getId());
        FileUtils.forceMkdir(pageDir);
        // Only this variant creates the filtered subfolder next to the original.
        FileUtils.forceMkdir(FileUtils.getFile(pageDir, "filtered"));
        FileUtils.writeByteArrayToFile(new File(pageDir, Page.ImageType.ORGINAL.getFileName()), imageBytes);
        Bitmap previewBitmap = BitmapUtils.createPreview(imageBytes, previewTargetWidth, previewTargetHeight);
        page.setImageSize(Page.ImageType.OPTIMIZED_PREVIEW, previewBitmap.getWidth(), previewBitmap.getHeight());
        String previewPath = this.pageStore.getImageFile(page.getId(), Page.ImageType.PREVIEW).getPath();
        // The preview is cached under its file path before the write is queued, so it can be found
        // by that path while the file does not exist yet. The returned Result also holds it.
        this.bitmapCache.put(previewPath, previewBitmap);
        executor.execute(new PreviewWriter(this, previewPath, previewBitmap));
        return new Result(page, previewBitmap);
    }

    public final Page buildPage(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageStream);
        try {
            return buildPage(imageStream.toByteArray());
        } finally {
            imageStream.close();
        }
    }

    public Page buildPage(byte[] imageBytes) throws IOException {
        Page page = new Page();
        File pageDir = this.pageStore.getPageDir(page.getId());
        FileUtils.forceMkdir(pageDir);
        FileUtils.writeByteArrayToFile(new File(pageDir, Page.ImageType.OPTIMIZED.getFileName()), imageBytes);
        return page;
    }

    /**
     * Reads the whole file into memory and copies it as the optimized image; the source file is
     * left in place.
     */
    public final Page buildPage(File imageFile) throws IOException {
        Page page = new Page();
        File pageDir = this.pageStore.getPageDir(page.getId());
        FileUtils.forceMkdir(pageDir);
        FileUtils.writeByteArrayToFile(new File(pageDir, Page.ImageType.OPTIMIZED.getFileName()), FileUtils.readFileToByteArray(imageFile));
        return page;
    }
}
