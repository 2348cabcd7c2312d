/*
 * Holds a list of jobs and an int count, both settable. count is kept apart from the list, so one
 * page of jobs can be shorter than it.
 */
package de.ixletec.talenthero.data.remote.response.talenthero.category;

import de.ixletec.talenthero.data.model.Job;

import java.util.List;

/**
 * Holds one page of jobs; count is the number of all matching jobs (sent when asked for with
 * count=true).
 */
public class JobGroup {

    private List<Job> jobs;
    private int count;

    public List<Job> getJobs() {
        return jobs;
    }

    public void setJobs(List<Job> jobs) {
        this.jobs = jobs;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
