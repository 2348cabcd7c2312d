/*
 * Pairs a list of jobs with an int count. The count is a separate field, so it need not equal the
 * list size.
 */
package de.ixletec.talenthero.data.remote.response;

import de.ixletec.talenthero.data.model.Job;

import java.util.List;

/**
 * Holds one page of the home list's jobs; count is the number of all matching jobs.
 */
public class EntriesGroup {

    private List<Job> entries;
    private int count;

    public List<Job> getEntries() {
        return entries;
    }

    public int getCount() {
        return count;
    }
}
