/*
 * Classifies one contour detection. Values starting with OK mean something was found, the OK_BUT
 * ones flag a found document with a quality problem, and the ERROR values name a failure.
 */
package net.syvodor.snap.lib.detector;

/**
 * Outcome of a contour detection on one image.
 */
public enum DetectionResult {

    /**
     * A document was found and is fine to take.
     */
    OK,

    /**
     * A barcode was found.
     */
    OK_BARCODE,

    /**
     * A document was found, but seen at too steep an angle.
     */
    OK_BUT_BAD_ANGLES,

    /**
     * A document was found, but its sides do not have a document's aspect ratio.
     */
    OK_BUT_BAD_ASPECT_RATIO,

    /**
     * A document was found, but it fills too little of the image.
     */
    OK_BUT_TOO_SMALL,

    ERROR_TOO_DARK,

    ERROR_TOO_NOISY,

    ERROR_NOTHING_DETECTED
}
