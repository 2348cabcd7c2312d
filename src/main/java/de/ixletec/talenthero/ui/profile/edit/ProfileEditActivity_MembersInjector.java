/*
 * Fills a ProfileEditActivity's injectable fields from ten providers that are handed in once and
 * kept for the injector's lifetime. injectMembers first sets the three fields declared on the base
 * activity through BaseActivity_MembersInjector's static helpers. It then sets the seven fields
 * the activity declares itself, in constructor order, through this class's own static setters.
 * Those setters are public, so other code can assign a single field without building the whole
 * injector.
 */
package de.ixletec.talenthero.ui.profile.edit;

import com.squareup.leakcanary.RefWatcher;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.ui.base.BaseActivity_MembersInjector;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.util.dialog.PhotoChooserDialog;

import io.realm.Realm;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
    /**
     * The providers themselves are stored, not their values, so each injectMembers call asks every
     * provider again through get(). Whether that yields a new object or a shared one depends on
     * how each provider is bound.
     */
    private final Provider<Realm> realmProvider;
    private final Provider<NoOpViewModel> viewModelProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<PrefRepo> prefRepoProvider;
    private final Provider<GeneralDataRepo> generalDataRepoProvider;
    private final Provider<CvDataRepo> cvDataRepoProvider;
    private final Provider<InterestsRepo> interestsRepoProvider;
    private final Provider<DocumentRepo> documentsRepoProvider;
    private final Provider<PhotoChooserDialog> dialogProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public ProfileEditActivity_MembersInjector(
            Provider<Realm> realmProvider,
            Provider<NoOpViewModel> viewModelProvider,
            Provider<RefWatcher> refWatcherProvider,
            Provider<PrefRepo> prefRepoProvider,
            Provider<GeneralDataRepo> generalDataRepoProvider,
            Provider<CvDataRepo> cvDataRepoProvider,
            Provider<InterestsRepo> interestsRepoProvider,
            Provider<DocumentRepo> documentsRepoProvider,
            Provider<PhotoChooserDialog> dialogProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        this.realmProvider = realmProvider;
        this.viewModelProvider = viewModelProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.prefRepoProvider = prefRepoProvider;
        this.generalDataRepoProvider = generalDataRepoProvider;
        this.cvDataRepoProvider = cvDataRepoProvider;
        this.interestsRepoProvider = interestsRepoProvider;
        this.documentsRepoProvider = documentsRepoProvider;
        this.dialogProvider = dialogProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    /**
     * Only forwards to the constructor. Arguments must keep the constructor's order: swapping two
     * providers of the same type would still compile but would fill the wrong field.
     */
    public static MembersInjector<ProfileEditActivity> create(
            Provider<Realm> realmProvider,
            Provider<NoOpViewModel> viewModelProvider,
            Provider<RefWatcher> refWatcherProvider,
            Provider<PrefRepo> prefRepoProvider,
            Provider<GeneralDataRepo> generalDataRepoProvider,
            Provider<CvDataRepo> cvDataRepoProvider,
            Provider<InterestsRepo> interestsRepoProvider,
            Provider<DocumentRepo> documentsRepoProvider,
            Provider<PhotoChooserDialog> dialogProvider,
            Provider<RxPermissions> rxPermissionsProvider) {
        return new ProfileEditActivity_MembersInjector(
                realmProvider,
                viewModelProvider,
                refWatcherProvider,
                prefRepoProvider,
                generalDataRepoProvider,
                cvDataRepoProvider,
                interestsRepoProvider,
                documentsRepoProvider,
                dialogProvider,
                rxPermissionsProvider);
    }

    @Override
    public final void injectMembers(ProfileEditActivity instance) {
        // Base-activity fields are set first, through the base injector's helpers. The activity's
        // own fields follow, so nothing of the subclass is assigned before its superclass state.
        BaseActivity_MembersInjector.injectRealm(instance, realmProvider.get());
        BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        BaseActivity_MembersInjector.injectRefWatcher(instance, refWatcherProvider.get());
        // Each get() runs once per injection, one after another. If a provider throws, injection
        // stops there and every field after it stays unset.
        injectPrefRepo(instance, prefRepoProvider.get());
        injectGeneralDataRepo(instance, generalDataRepoProvider.get());
        injectCvDataRepo(instance, cvDataRepoProvider.get());
        injectInterestsRepo(instance, interestsRepoProvider.get());
        injectDocumentsRepo(instance, documentsRepoProvider.get());
        injectDialog(instance, dialogProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * Each static setter assigns the field directly with no null check, so a null argument is
     * stored as is. Because this class writes these fields directly, they must be visible to it,
     * which rules out declaring them private in the activity.
     */
    public static void injectPrefRepo(ProfileEditActivity instance, PrefRepo prefRepo) {
        instance.prefRepo = prefRepo;
    }

    public static void injectGeneralDataRepo(ProfileEditActivity instance, GeneralDataRepo generalDataRepo) {
        instance.generalDataRepo = generalDataRepo;
    }

    public static void injectCvDataRepo(ProfileEditActivity instance, CvDataRepo cvDataRepo) {
        instance.cvDataRepo = cvDataRepo;
    }

    public static void injectInterestsRepo(ProfileEditActivity instance, InterestsRepo interestsRepo) {
        instance.interestsRepo = interestsRepo;
    }

    public static void injectDocumentsRepo(ProfileEditActivity instance, DocumentRepo documentsRepo) {
        instance.documentsRepo = documentsRepo;
    }

    public static void injectDialog(ProfileEditActivity instance, PhotoChooserDialog dialog) {
        instance.dialog = dialog;
    }

    public static void injectRxPermissions(ProfileEditActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
