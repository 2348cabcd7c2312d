/*
 * Runs the profile editor. onCreate injects the repos, sets each step circle's done flag from the
 * stored data and opens the start step. After that ProfileCircleView calls onChoiceSelected to
 * swap the step fragments and onSelectImage to start a photo pick. A picked photo comes back
 * through onActivityResult, is copied off the main thread in storeImage, and is saved in PrefRepo,
 * from which showProfileImage draws it into the ring. Completeness is read again from the four
 * repos whenever it is needed: it is written to PrefRepo on every pause, and onBackPressed uses it
 * to decide whether an application goes on.
 */
package de.ixletec.talenthero.ui.profile.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.CvDataRepo;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.databinding.ActivityProfileEditBinding;
import de.ixletec.talenthero.ui.application.ApplicationActivity;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.profile.edit.cv.CvFragment;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsFragment;
import de.ixletec.talenthero.ui.profile.edit.general.GeneralFragment;
import de.ixletec.talenthero.ui.profile.edit.interests.InterestsFragment;
import de.ixletec.talenthero.util.ImageUtil;
import de.ixletec.talenthero.util.dialog.PhotoChooserDialog;
import de.ixletec.talenthero.util.view.ProfileCircleView;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The profile editor. Its four steps (general data, CV, documents, interests) are chosen on the
 * ring of step circles in the header, whose middle shows the profile photo and opens the photo
 * chooser. Each step is a fragment that is added when first chosen and then shown and hidden; the
 * fragments report their completeness and claim the FAB through ProfileEditView.
 * <p>
 * Started from JobDetail with the extra APPLICATION_PROCESS, the editor belongs to an application
 * under way: leaving it with a complete profile goes on to ApplicationActivity with the job of the
 * extra JOB_DETAIL.
 */
public class ProfileEditActivity extends BaseActivity<ActivityProfileEditBinding, NoOpViewModel>
        implements ProfileEditView, ProfileCircleView.SelectionListener {

    /** Intent extra: the step to open, 0 to 3 as ProfileCircleView's *_POSITION. */
    public static final String EXTRA_PAGE = "PAGE";
    /** Intent extra: opened from the "profile incomplete" push, so the first open step is shown. */
    public static final String EXTRA_FROM_PUSH = "FROM_PUSH";
    /** Intent extra: an application is under way (set by JobDetailViewModel). */
    public static final String EXTRA_APPLICATION_PROCESS = "APPLICATION_PROCESS";
    /** Intent extra: the job of the application, a JobDetail wrapped with Parcels. */
    public static final String EXTRA_JOB_DETAIL = ApplicationActivity.JOB_DETAIL;

    /**
     * These are fragment manager tags. onChoiceSelected finds each step's fragment again by its
     * tag, so fragments the FragmentManager restores after recreation are reused rather than added
     * a second time.
     */
    private static final String FTAG_GENERAL = "general";
    private static final String FTAG_CV = "cv";
    private static final String FTAG_DOCUMENTS = "documents";
    private static final String FTAG_INTERESTS = "interests";
    /**
     * Tag of the photo chooser dialog, used only when it is shown.
     */
    private static final String FTAG_PHOTO = "photo";

    @Inject
    PrefRepo prefRepo;
    @Inject
    GeneralDataRepo generalDataRepo;
    @Inject
    CvDataRepo cvDataRepo;
    @Inject
    InterestsRepo interestsRepo;
    @Inject
    DocumentRepo documentsRepo;
    /**
     * There is one chooser instance for the activity. onSelectImage checks isAdded on it, so a
     * second tap or a late permission result does not show it twice.
     */
    @Inject
    PhotoChooserDialog dialog;
    /**
     * Requests the runtime permissions that must be granted before the chooser opens.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * Holds the running image copy, so a newer pick can cancel it and onDestroy can drop it. It is
     * null until the first pick and after destroy.
     */
    private Subscription imageSubscription;

    /**
     * Opens the editor on the given step (0 general, 1 CV, 2 documents, 3 interests).
     */
    public static Intent getStartIntent(Context context, int page) {
        // A page of 0 opens the general step directly in onCreate. Any other value is handed to
        // the ring's setSelected.
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtra(EXTRA_PAGE, page);
        return intent;
    }

    /**
     * Opens the editor from the "profile incomplete" push, on the first step that is not complete.
     */
    public static Intent getPushStartIntent(Context context) {
        // EXTRA_PAGE is left unset here. onCreate checks EXTRA_FROM_PUSH first and would ignore
        // EXTRA_PAGE anyway.
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtra(EXTRA_FROM_PUSH, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills the repo fields, so it has to run before the step flags below read them.
        activityComponent().inject(this);
        // From here on the binding is set and the views below can be reached through it.
        setAndBindContentView(savedInstanceState, R.layout.activity_profile_edit);

        setSupportActionBar(binding.toolbarCollapsing);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The collapsing layout draws no title of its own (titleEnabled is off); the toolbar shows it.
        setTitle(R.string.fragment_profile_title);

        // The step circles keep their state on shared enum constants, so the flags are set from
        // the stored data before the first draw.
        ProfileCircleView.SelectionChoices.PROFILE.setStepDone(isGeneralComplete());
        ProfileCircleView.SelectionChoices.CV.setStepDone(cvDataRepo.check());
        ProfileCircleView.SelectionChoices.DOCUMENTS.setStepDone(documentsRepo.check());
        ProfileCircleView.SelectionChoices.INTERESTS.setStepDone(interestsRepo.check());

        if (savedInstanceState == null) {
            // Puts the ring back to its start from an earlier editor before the listener is set,
            // so that no step is opened by it.
            binding.profileCircleNav.reset();
        }
        // A recreated activity gets its step back from the view's restored state, which calls
        // the listener.
        binding.profileCircleNav.setSelectionListener(this);
        if (savedInstanceState == null) {
            // Example: a push where only the documents step is missing gives DOCUMENTS_POSITION.
            // Without the push, EXTRA_PAGE is used, and it defaults to the general step.
            int page = getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false)
                    ? getFirstIncompletePage()
                    : getIntent().getIntExtra(EXTRA_PAGE, ProfileCircleView.PERSONAL_POSITION);
            // The general step's fragment is added straight away by calling onChoiceSelected, not
            // through the ring.
            if (page == ProfileCircleView.PERSONAL_POSITION) {
                onChoiceSelected(ProfileCircleView.SelectionChoices.PROFILE);
            } else {
                binding.profileCircleNav.setSelected(page);
            }
        }

        // Runs on every create, recreation included. The stored photo is drawn only if its file
        // still exists.
        showProfileImage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is recomputed from all four repos on each pause, so it reflects whatever the
        // steps saved while the editor was open.
        prefRepo.setProfileComplete(isProfileComplete());
    }

    @Override
    protected void onDestroy() {
        // Cancels a copy that is still running, so its callback cannot write to PrefRepo or the
        // views after the activity is gone.
        if (imageSubscription != null) {
            imageSubscription.unsubscribe();
            imageSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow takes the same path as the back key, so it too can go on to
            // the application.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With the application under way and every step complete, leaving goes on to the
        // application instead of back to the job.
        if (getIntent().getBooleanExtra(EXTRA_APPLICATION_PROCESS, false) && isProfileComplete()) {
            // The job that came in with the extra is passed on unchanged under the same key.
            // finish removes the editor from the back stack, so going back from the application
            // does not return here.
            Intent intent = new Intent(this, ApplicationActivity.class);
            intent.putExtra(EXTRA_JOB_DETAIL, (Parcelable) getIntent().getParcelableExtra(EXTRA_JOB_DETAIL));
            startActivity(intent);
            finish();
            return;
        }
        super.onBackPressed();
    }

    //region ProfileEditView

    /**
     * A step with something to add claims the FAB with its listener; null hides the FAB.
     */
    @Override
    public void setFabClickListener(View.OnClickListener clickListener) {
        // The listener is set before show, so a visible FAB never runs the previous step's
        // listener.
        binding.fab.setOnClickListener(clickListener);
        if (clickListener != null) {
            binding.fab.show();
        } else {
            binding.fab.hide();
        }
    }

    @Override
    public void collapseToolbar() {
        // Animates the app bar closed, which scrolls the header with the ring out of view.
        binding.appbarlayout.setExpanded(false, true);
    }

    @Override
    public void setStepComplete(ProfileCircleView.SelectionChoices choice, boolean completed) {
        // The done flag lives on the shared enum constant, so the ring only needs a redraw to pick
        // it up; invalidate schedules that redraw.
        choice.setStepDone(completed);
        binding.profileCircleNav.invalidate();
    }

    //endregion

    //region ProfileCircleView.SelectionListener

    /**
     * Shows the step's fragment and hides the others. A step's fragment is added the first time
     * it is chosen.
     */
    @Override
    public void onChoiceSelected(ProfileCircleView.SelectionChoices selection) {
        // All four choices are handled in one transaction: the chosen fragment is added or shown,
        // and every visible other one is hidden. Example: choosing CV after general hides the
        // general fragment and adds a new CvFragment tagged "cv". Choosing general again shows the
        // kept fragment, so its state survives. Choosing the step already on screen commits an
        // empty transaction.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (ProfileCircleView.SelectionChoices choice : ProfileCircleView.SelectionChoices.values()) {
            Fragment fragment = fragmentManager.findFragmentByTag(getTag(choice));
            if (choice == selection) {
                if (fragment == null) {
                    transaction.add(R.id.profile_content, newFragment(choice), getTag(choice));
                } else if (fragment.isHidden()) {
                    transaction.show(fragment);
                }
            } else if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        // commit schedules the change, so it takes effect after this method returns.
        transaction.commit();
    }

    /**
     * Asks for the camera and storage permissions, then offers camera or gallery. The result
     * comes back in onActivityResult.
     */
    @Override
    public void onSelectImage() {
        // A tap while the chooser is already showing is ignored before any permission is
        // requested.
        if (dialog.isAdded()) {
            return;
        }
        // request gives one result for all three permissions, true only when every one of them is
        // granted.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Checked again because the chooser may have been shown while the
                        // permission request was still pending.
                        if (!dialog.isAdded()) {
                            dialog.show(getSupportFragmentManager(), FTAG_PHOTO);
                        }
                    } else {
                        // At least one permission was refused; the snackbar offers the app's
                        // settings page.
                        showPermissionSnackbar();
                    }
                }, Throwable::printStackTrace);
    }

    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For a gallery pick, ImageUtil copies the chosen content uri. A cancel or an empty
            // result changes nothing.
            case PhotoChooserDialog.REQUEST_IMAGE_GALLERY:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    storeImage(ImageUtil.processImageGallery(this, data.getData()), false);
                }
                break;
            case PhotoChooserDialog.REQUEST_IMAGE_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The chooser stored the camera's target as the image before the camera ran.
                    storeImage(ImageUtil.processImageCapture(this, prefRepo.getImageUri()), true);
                } else {
                    // A cancelled camera leaves the stored uri pointing at the camera's target, so
                    // the earlier image is put back.
                    restorePreviousImage();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the path of the app's copy of the picked photo as the profile image and shows it.
     * When the copy of a camera photo fails, the previous image comes back (the chooser had
     * already stored the camera's target); a failed gallery pick leaves the image as it was.
     */
    private void storeImage(Observable<String> processedPath, boolean fromCamera) {
        // A pick that is still being copied is cancelled, so only the newest result gets stored.
        if (imageSubscription != null) {
            imageSubscription.unsubscribe();
        }
        // The copy runs on the io scheduler. The result touches PrefRepo and the views, so it is
        // handled on the main thread.
        imageSubscription = processedPath
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // Only a path to an existing regular file is stored. A null path or a missing
                    // file leads to the camera restore, or to nothing for the gallery.
                    if (path != null && new File(path).isFile()) {
                        prefRepo.saveImageUri(Uri.parse(path));
                        // The copy always has the same file name, so Picasso's cached image of it
                        // is outdated now.
                        Picasso.with(this).invalidate(new File(path));
                        showProfileImage();
                    } else if (fromCamera) {
                        restorePreviousImage();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (fromCamera) {
                        restorePreviousImage();
                    }
                });
    }

    /**
     * The photo chooser saved the image in use as the previous one before the camera opened; it
     * becomes the image again.
     */
    private void restorePreviousImage() {
        // Whatever getPrevImageUri returns becomes the current uri. showProfileImage then draws it
        // only if hasImage holds and the file exists.
        prefRepo.saveImageUri(prefRepo.getPrevImageUri());
        showProfileImage();
    }

    /**
     * The stored image uri holds a file path; the photo shows only while that file exists.
     */
    private void showProfileImage() {
        if (prefRepo.hasImage()) {
            // The uri's string form is used as a file path, which matches storeImage saving
            // Uri.parse of a plain path. Uri.fromFile then gives the ring a proper file uri.
            File image = new File(prefRepo.getImageUri().toString());
            // When the file is gone, the ring keeps whatever image it already showed.
            if (image.isFile()) {
                binding.profileCircleNav.setImageUri(Uri.fromFile(image));
            }
        }
    }

    private void showPermissionSnackbar() {
        Snackbar.make(binding.getRoot(), R.string.snackbar_permission, Snackbar.LENGTH_LONG)
                .setAction(R.string.snackbar_permission_action, view -> {
                    // Opens this app's page in the system settings, where the permissions can be
                    // granted.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package scheme with this app's package name selects the app's own
                    // details page.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                })
                .show();
    }

    private boolean isGeneralComplete() {
        GeneralData generalData = generalDataRepo.get();
        // When no general data is stored, the step counts as incomplete.
        return generalData != null && generalData.isComplete();
    }

    private boolean isProfileComplete() {
        // Evaluation stops at the first incomplete step, so the repos after it are not checked.
        return isGeneralComplete() && cvDataRepo.check() && documentsRepo.check() && interestsRepo.check();
    }

    /**
     * The position of the first step that is not complete, or the general step when all are.
     */
    private int getFirstIncompletePage() {
        // The steps are checked in ring order. Example: if general and CV are complete and
        // documents is not, the result is DOCUMENTS_POSITION and interests is never checked.
        if (!isGeneralComplete()) {
            return ProfileCircleView.PERSONAL_POSITION;
        } else if (!cvDataRepo.check()) {
            return ProfileCircleView.CV_POSITION;
        } else if (!documentsRepo.check()) {
            return ProfileCircleView.DOCUMENTS_POSITION;
        } else if (!interestsRepo.check()) {
            return ProfileCircleView.INTERESTS_POSITION;
        }
        // A fully complete profile falls back to the general step, the same as onCreate's default
        // page.
        return ProfileCircleView.PERSONAL_POSITION;
    }

    /**
     * getTag and newFragment share the mapping from choice to step. PROFILE and the default case
     * both lead to the general step in each of them.
     */
    private static String getTag(ProfileCircleView.SelectionChoices choice) {
        switch (choice) {
            case CV:
                return FTAG_CV;
            case DOCUMENTS:
                return FTAG_DOCUMENTS;
            case INTERESTS:
                return FTAG_INTERESTS;
            case PROFILE:
            default:
                return FTAG_GENERAL;
        }
    }

    /**
     * Builds a fresh fragment on every call. Only onChoiceSelected calls it, and only when no
     * fragment with that choice's tag exists yet.
     */
    private static Fragment newFragment(ProfileCircleView.SelectionChoices choice) {
        switch (choice) {
            case CV:
                return CvFragment.newInstance();
            case DOCUMENTS:
                return new DocumentsFragment();
            case INTERESTS:
                return new InterestsFragment();
            case PROFILE:
            default:
                return new GeneralFragment();
        }
    }
}
