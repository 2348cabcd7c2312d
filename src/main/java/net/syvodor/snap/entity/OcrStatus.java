/*
 * The OCR states of a document, each tied to a fixed integer database id that can be looked up in
 * either direction.
 */
package net.syvodor.snap.entity;

public enum OcrStatus {

    NOT_SCHEDULED(0),
    DONE(1),
    RUNNING(2),
    PENDING(3),
    PENDING_FORCED(4),
    PENDING_ON_CHARGER(5);

    private final int databaseId;

    OcrStatus(int databaseId) {
        this.databaseId = databaseId;
    }

    /**
     * Returns the status' database id.
     */
    public final int getDatabaseId() {
        return databaseId;
    }

    /**
     * Scans all the constants for a matching id; an unknown id such as 9 falls back to
     * NOT_SCHEDULED instead of returning null.
     */
    public static OcrStatus getByDatabaseId(int databaseId) {
        for (OcrStatus ocrStatus : values()) {
            if (ocrStatus.getDatabaseId() == databaseId) {
                return ocrStatus;
            }
        }

        return NOT_SCHEDULED;
    }

}
