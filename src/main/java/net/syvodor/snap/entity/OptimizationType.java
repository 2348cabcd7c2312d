/*
 * The image optimization modes, each with an integer id and a string code, plus a static table
 * from id to constant.
 */
package net.syvodor.snap.entity;

import android.util.SparseArray;

public enum OptimizationType {

    NONE(0, "none"),
    COLOR_ENHANCED(1, "color_enhanced"),
    GRAYSCALE(2, "grayscale"),
    BLACK_AND_WHITE(3, "black_and_white");

    /**
     * Keyed by id and filled after the constants are built; the ids 0 to 3 here happen to match
     * the ordinals.
     */
    private static final SparseArray<OptimizationType> typesById = new SparseArray<>();

    static {
        for (OptimizationType optimizationType : values()) {
            typesById.put(optimizationType.id, optimizationType);
        }
    }

    public final int id;

    public final String code;

    OptimizationType(int id, String code) {
        this.id = id;
        this.code = code;
    }
}
