/*
 * A single scanned page. It holds an id, a bundle of parameters, an optimization mode, a rotation,
 * a four-point crop polygon in coordinates relative to the full frame, image sizes recorded for
 * each ImageType, and a processed flag. Two pages are equal when their ids match. writeToParcel
 * and the Parcel constructor must keep the same field order, and the enum fields are stored as
 * ordinals, with -1 meaning null.
 */
package net.syvodor.snap.entity;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Page implements Parcelable {

    public static final String FILTERED_FOLDER = "filtered";

    private final String id;
    private final Bundle parameters;
    private OptimizationType optimizationType = OptimizationType.NONE;
    private RotationType rotationType = RotationType.ROTATION_0;

    /**
     * By default the polygon covers the whole frame: its corners are (0,0), (1,0), (1,1) and
     * (0,1), in that order.
     */
    private List<PointF> polygon = new ArrayList<PointF>() {{
        // add full-frame as polygon by default
        add(new PointF(0, 0));
        add(new PointF(1, 0));
        add(new PointF(1, 1));
        add(new PointF(0, 1));
    }};

    /**
     * Keyed by ImageType ordinal, so reordering ImageType would mix up the stored sizes.
     */
    private SparseArray<Point> imageSizes = new SparseArray<>();
    private boolean processed = false;

    /**
     * Each image type maps to a file name; the constant ORGINAL is used with the spelling it has.
     */
    public enum ImageType {
        ORGINAL("original"),
        PREVIEW("preview"),
        OPTIMIZED_PREVIEW("optimized_preview"),
        OPTIMIZED("optimized"),
        OVERLAY("overlay"),
        OVERLAY_TMP("overlay_tmp"),
        COMBINED("combined");

        private String fileName;

        ImageType(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Returns the page image file name.
         */
        public final String getFileName() {
            return fileName;
        }
    }

    /**
     * A new page gets a random UUID as its id, which makes it distinct from every existing page.
     */
    public Page() {
        this.id = UUID.randomUUID().toString();
        this.parameters = new Bundle();
    }

    /**
     * Uses the given id, so the resulting page equals any other page with that id.
     */
    public Page(String id) {
        this.id = id;
        this.parameters = new Bundle();
    }

    Page(Parcel in) {
        id = in.readString();
        parameters = in.readBundle();
        int tempOptimizationType = in.readInt();
        // The ordinal indexes values(), so reordering OptimizationType changes how stored pages
        // are read back; -1 restores null.
        optimizationType = tempOptimizationType == -1 ? null : OptimizationType.values()[tempOptimizationType];
        int tmpRotationType = in.readInt();
        rotationType = tmpRotationType == -1 ? null : RotationType.values()[tmpRotationType];
        // Fills the default full-frame list in place with the parceled points.
        in.readTypedList(polygon, PointF.CREATOR);
        imageSizes = in.readSparseArray(SparseArray.class.getClassLoader());
        processed = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public OptimizationType getOptimizationType() {
        return optimizationType;
    }

    public void setOptimizationType(OptimizationType optimizationType) {
        this.optimizationType = optimizationType;
    }

    public RotationType getRotationType() {
        return rotationType;
    }

    public void setRotationType(RotationType rotationType) {
        this.rotationType = rotationType;
    }

    /**
     * Returns the page polygon (crop) coordinates relative to full-frame.
     */
    public List<PointF> getPolygon() {
        // Returns the stored list itself, so a caller's edits change this page; an empty list
        // stands in if the field is null.
        return polygon == null ? Collections.<PointF>emptyList() : polygon;
    }

    public void setPolygon(List<PointF> polygon) {
        // Anything other than exactly four points is ignored silently; a three-point list, for
        // example, leaves the current polygon unchanged. The list is kept by reference.
        if (polygon != null && polygon.size() == 4) {
            this.polygon = polygon;
        }
    }

    public void setImageSize(ImageType imageType, int width, int height) {
        // A second call for the same type replaces the earlier size.
        imageSizes.put(imageType.ordinal(), new Point(width, height));
    }

    public Point getImageSize(ImageType imageType) {
        // Returns null for an image type whose size was never set.
        return imageSizes.get(imageType.ordinal());
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public Bundle getParameters() {
        return parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Page)) return false;

        final Page page = (Page) o;

        return id.equals(page.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeBundle(parameters);
        // Writes -1 for a null value, matching the check in the Parcel constructor.
        dest.writeInt(this.optimizationType == null ? -1 : this.optimizationType.ordinal());
        dest.writeInt(this.rotationType == null ? -1 : this.rotationType.ordinal());
        dest.writeTypedList(polygon);
        dest.writeSparseArray(imageSizes);
        // The flag is written as one byte, 1 or 0, and read back as true for any non-zero value.
        dest.writeByte((byte) (processed ? 1 : 0));
    }

    /**
     * Pages are recreated from a Parcel by PageCreator.
     */
    public static Parcelable.Creator<Page> CREATOR = new PageCreator();
}
