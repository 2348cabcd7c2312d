/*
 * Stand-in for the scanner SDK's page composer (it crops and filters a page image in the native
 * library, which is not in this tree): renders a page by handing its original image, its polygon
 * and the filter of its optimization type to the ContourDetector (whose native part is itself a
 * plain stand-in, see ContourDetectorEngine). Rotation is left to the document composers.
 */
package net.syvodor.snap.process.compose;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.IOException;

import net.syvodor.snap.entity.OptimizationType;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.persistence.PageStoreStrategy;

final class ContourPageRenderer implements PageBitmapRenderer {

    private final ContourDetector contourDetector;
    private final PageStoreStrategy pageStore;
    private final Resources resources;

    ContourPageRenderer(ContourDetector contourDetector, PageStoreStrategy pageStore, Resources resources) {
        this.contourDetector = contourDetector;
        this.pageStore = pageStore;
        this.resources = resources;
    }

    /**
     * The optimization type's id is the detector's filter type (NONE 0, COLOR_ENHANCED 1,
     * GRAYSCALE 2, BLACK_AND_WHITE 3).
     */
    @Override
    public Bitmap render(Page page) throws IOException {
        String originalPath = pageStore.getImageFile(page.getId(), Page.ImageType.ORGINAL).getPath();
        Bitmap original = ContourDetector.createBitmapFromEncodedFile(originalPath);
        OptimizationType optimizationType = page.getOptimizationType();
        int filterType = optimizationType != null ? optimizationType.id : ContourDetector.IMAGE_FILTER_NONE;
        return contourDetector.processImageAndRelease(original, page.getPolygon(), filterType);
    }
}
