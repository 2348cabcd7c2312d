/*
 * Paths are built fresh on each call from the external "snapping_pages" folder, so a page's files
 * are found from its id alone. The two clean-up methods never throw; they log any IOException
 * instead.
 */
package net.syvodor.snap.persistence;

import android.app.Application;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.util.FileUtils;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

/**
 * Decides where pages live on disk: each page has its own folder, named by its id, inside the
 * pages folder, and holds one file per image type.
 */
public class PageStoreStrategy {
    private final Application application;
    private final Logger logger = LoggerProvider.getLogger();

    @Inject
    public PageStoreStrategy(Application application) {
        this.application = application;
    }

    public File getPagesDir() throws IOException {
        return FileUtils.getExternalFilesDirOrShowError(application, "snapping_pages");
    }

    public File getPageDir(String pageId) throws IOException {
        // Joins the pages folder and the id, so id "p1" gives snapping_pages/p1; the folder is not
        // created here.
        return org.apache.commons.io.FileUtils.getFile(getPagesDir(), pageId);
    }

    /**
     * The file of one image of the page, named by the image type, e.g. "preview".
     */
    public File getImageFile(String pageId, Page.ImageType imageType) throws IOException {
        return org.apache.commons.io.FileUtils.getFile(getPageDir(pageId), imageType.getFileName());
    }

    /**
     * Empties the page's folder of filtered images; the page's own images stay. Failures are
     * logged.
     */
    public void cleanUpPage(String pageId) {
        try {
            File filteredDir = org.apache.commons.io.FileUtils.getFile(getPageDir(pageId), Page.FILTERED_FOLDER);
            // A missing filtered folder, or a plain file of that name, is left alone;
            // cleanDirectory deletes the folder's contents but keeps the folder itself.
            if (filteredDir.isDirectory()) {
                org.apache.commons.io.FileUtils.cleanDirectory(filteredDir);
            }
        } catch (IOException e) {
            logger.logException(e);
        }
    }

    /**
     * Deletes the page's folder with all its images. Failures are logged.
     */
    public void removePage(String pageId) {
        try {
            // deleteQuietly swallows its own failures, so only an IOException from resolving the
            // folder reaches the catch.
            org.apache.commons.io.FileUtils.deleteQuietly(getPageDir(pageId));
        } catch (IOException e) {
            logger.logException(e);
        }
    }
}
