/*
 * Dagger members injector for CompaniesView. It holds a provider of CompanyViewTracker, and on
 * each injectMembers call it takes a tracker from the provider and assigns it to the view's
 * package-private tracker field through injectTracker.
 */
package de.ixletec.talenthero.util.view;

import dagger.MembersInjector;

import de.ixletec.talenthero.util.CompanyViewTracker;

import javax.inject.Provider;

public final class CompaniesView_MembersInjector implements MembersInjector<CompaniesView> {
    private final Provider<CompanyViewTracker> trackerProvider;

    public CompaniesView_MembersInjector(Provider<CompanyViewTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<CompaniesView> create(Provider<CompanyViewTracker> trackerProvider) {
        return new CompaniesView_MembersInjector(trackerProvider);
    }

    @Override
    public final void injectMembers(CompaniesView instance) {
        // A tracker is fetched from the provider on every call.
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectTracker(CompaniesView instance, CompanyViewTracker tracker) {
        instance.tracker = tracker;
    }
}
