/*
 * A stateless Factory that builds the tracker with its no-argument constructor. create() always
 * hands out the same factory object.
 */
package de.ixletec.talenthero.util;

import dagger.internal.Factory;

/**
 * Factory class for {@link SingleCompanyViewTracker}.
 */
public final class SingleCompanyViewTracker_Factory implements Factory<SingleCompanyViewTracker> {

    /**
     * The factory holds no state, so one shared instance serves all callers.
     */
    private static final SingleCompanyViewTracker_Factory INSTANCE = new SingleCompanyViewTracker_Factory();

    @Override
    public final SingleCompanyViewTracker get() {
        // Every call builds a new tracker.
        return new SingleCompanyViewTracker();
    }

    /** Returns the factory instance. */
    public static Factory<SingleCompanyViewTracker> create() {
        // get() itself never caches, so any reuse of one tracker must come from whoever holds this
        // factory.
        return INSTANCE;
    }
}
