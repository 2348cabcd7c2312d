/*
 * Supplies JobViewTracker instances through one shared factory, whose get builds a new tracker on
 * each call.
 */
package de.ixletec.talenthero.util;

import dagger.internal.Factory;

/**
 * Factory class for {@link JobViewTracker}.
 */
public final class JobViewTracker_Factory implements Factory<JobViewTracker> {

    private static final JobViewTracker_Factory INSTANCE = new JobViewTracker_Factory();

    @Override
    public final JobViewTracker get() {
        // A fresh tracker starts with an empty set of tracked job IDs, so job views are not
        // deduplicated across instances.
        return new JobViewTracker();
    }

    /** Returns the factory instance. */
    public static Factory<JobViewTracker> create() {
        return INSTANCE;
    }
}
