/*
 * Each constant carries its angle in degrees, a multiple of 90 from 0 to 270, which getDegrees
 * returns.
 */
package net.syvodor.snap.entity;

/**
 * Clockwise rotation of a page image. Stored by ordinal (see Page), so the order must not change.
 */
public enum RotationType {

    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int degrees;

    RotationType(int degrees) {
        this.degrees = degrees;
    }

    public final int getDegrees() {
        return degrees;
    }
}
