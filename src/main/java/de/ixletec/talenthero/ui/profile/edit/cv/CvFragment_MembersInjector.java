/*
 * Fills the injected fields of a CvFragment from providers, following Dagger's MembersInjector
 * contract. The constructor, or create, stores six providers. injectMembers then calls get on each
 * one and assigns the results: the view model and ref watcher through the base-class injector, and
 * the four CV fields through the static setters here. Those setters write the fields directly, so
 * the fields must not be private in CvFragment.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.ui.base.BaseFragment_MembersInjector;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeAdapter;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolAdapter;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesAdapter;

import javax.inject.Provider;

public final class CvFragment_MembersInjector implements MembersInjector<CvFragment> {
    private final Provider<CvViewModel> viewModelProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<AdditionalSchoolAdapter> additionalSchoolAdapterProvider;
    private final Provider<StudiesAdapter> studiesAdapterProvider;
    private final Provider<PracticeAdapter> practiceAdapterProvider;
    private final Provider<PrefRepo> prefRepoProvider;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers runs.
     */
    public CvFragment_MembersInjector(Provider<CvViewModel> viewModelProvider,
                                      Provider<RefWatcher> refWatcherProvider,
                                      Provider<AdditionalSchoolAdapter> additionalSchoolAdapterProvider,
                                      Provider<StudiesAdapter> studiesAdapterProvider,
                                      Provider<PracticeAdapter> practiceAdapterProvider,
                                      Provider<PrefRepo> prefRepoProvider) {
        this.viewModelProvider = viewModelProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.additionalSchoolAdapterProvider = additionalSchoolAdapterProvider;
        this.studiesAdapterProvider = studiesAdapterProvider;
        this.practiceAdapterProvider = practiceAdapterProvider;
        this.prefRepoProvider = prefRepoProvider;
    }

    /**
     * Static factory that builds the same injector the constructor does, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<CvFragment> create(Provider<CvViewModel> viewModelProvider,
                                                     Provider<RefWatcher> refWatcherProvider,
                                                     Provider<AdditionalSchoolAdapter> additionalSchoolAdapterProvider,
                                                     Provider<StudiesAdapter> studiesAdapterProvider,
                                                     Provider<PracticeAdapter> practiceAdapterProvider,
                                                     Provider<PrefRepo> prefRepoProvider) {
        return new CvFragment_MembersInjector(viewModelProvider,
            refWatcherProvider,
            additionalSchoolAdapterProvider,
            studiesAdapterProvider,
            practiceAdapterProvider,
            prefRepoProvider);
    }

    @Override
    public final void injectMembers(CvFragment instance) {
        // Base-class fields are set first, then the CV fields. Each provider's get is called once
        // per injection, so whether the fragment gets a shared or a fresh instance depends on that
        // provider.
        BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
        injectAdditionalSchoolAdapter(instance, additionalSchoolAdapterProvider.get());
        injectStudiesAdapter(instance, studiesAdapterProvider.get());
        injectPracticeAdapter(instance, practiceAdapterProvider.get());
        injectPrefRepo(instance, prefRepoProvider.get());
    }

    /**
     * These static setters can set a single field without the providers. Each one just overwrites
     * the field on the given fragment.
     */
    public static void injectAdditionalSchoolAdapter(CvFragment instance, AdditionalSchoolAdapter additionalSchoolAdapter) {
        instance.additionalSchoolAdapter = additionalSchoolAdapter;
    }

    public static void injectStudiesAdapter(CvFragment instance, StudiesAdapter studiesAdapter) {
        instance.studiesAdapter = studiesAdapter;
    }

    public static void injectPracticeAdapter(CvFragment instance, PracticeAdapter practiceAdapter) {
        instance.practiceAdapter = practiceAdapter;
    }

    public static void injectPrefRepo(CvFragment instance, PrefRepo prefRepo) {
        instance.prefRepo = prefRepo;
    }
}
