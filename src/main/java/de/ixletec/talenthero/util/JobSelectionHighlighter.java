package de.ixletec.talenthero.util;

/**
 * Remembers the last selected job, used to highlight it in the job list.
 */

public class JobSelectionHighlighter {

    private boolean enabled = true;

    // the last selected job's position
    private int lastPosition = -1;

    // the last selected job's id
    private String lastJobId;

    /** true if highlight is enabled. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Enables or disables highlight. */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /** Store recently selected job. */
    public void select(final String id, final int position) {
        // Stores the selection even while highlighting is disabled.
        this.lastJobId = id;
        this.lastPosition = position;
    }

    /** Recently selected job. */
    public String getLastJobId() {
        return this.lastJobId;
    }

    /** Where is the job shown in the job list?. */
    public int getLastPosition() {
        return this.lastPosition;
    }

    /** true if the job id matched. */
    public boolean isLastJob(String jobId) {
        // Case-insensitive match. Always false while disabled or before any selection.
        return enabled && lastJobId != null && lastJobId.equalsIgnoreCase(jobId);
    }

    /** Reset the highlighter. */
    public void reset() {
        lastJobId = null;
        lastPosition = -1;
    }
}
