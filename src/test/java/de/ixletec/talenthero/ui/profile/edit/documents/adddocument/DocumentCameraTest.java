/*
 * Opens the scan activity from the documents page and checks two paths. In the first, the camera
 * starts and the detector reports that it is searching, but with no active licence a snap leaves
 * the spinner running and stores nothing. In the second, bytes that cannot be processed show the
 * camera error, and OK closes the activity. Setup registers one back-facing camera and grants the
 * permissions. openScanner goes from the FAB to the chooser's scan entry and takes the started
 * DocumentCameraActivity with next.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.adddocument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.util.view.ProfileCircleView;

import net.syvodor.snap.camera.ScanbotCameraView;
import net.syvodor.snap.license.LicenseManager;

public class DocumentCameraTest extends AppTestCase {

    private Application app;

    /** Bytes that are no picture decode to no bitmap, as on a device. */
    @Before
    public void backCameraAndPermissions() {
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        app = RuntimeEnvironment.getApplication();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Registers camera 0 as back-facing with an orientation of 90, so the camera view has a
        // camera to open.
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void scanOpensTheCameraButTheRefusedLicenceLeavesItSearchingAndTheSnapSpinning() throws Exception {
        DocumentCameraActivity scanner = openScanner();
        ScanbotCameraView camera = scanner.findViewById(R.id.camera);
        assertEquals(View.VISIBLE, camera.getVisibility());
        assertFalse(LicenseManager.getInstance(scanner).isLicenseActive());

        // The preview is the camera view's first child, a CameraView subclass. Its private
        // "camera" field is read by reflection to reach the opened Camera and its shadow.
        ViewGroup preview = (ViewGroup) camera.getChildAt(0);
        Field field = com.commonsware.cwac.camera.CameraView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera opened = (Camera) field.get(preview);
        ShadowCamera shadowCamera = Shadow.extract(opened);
        assertFalse(shadowCamera.hasRequestedAutoFocus());
        ((SurfaceHolder.Callback) preview).surfaceCreated(null);
        assertTrue(shadowCamera.isPreviewing());
        Camera.Size size = opened.getParameters().getPreviewSize();
        // Sends one all-zero frame of width times height times 3/2 bytes, the size of an NV21
        // frame; a 640×480 preview, for example, gives 460800 bytes.
        shadowCamera.invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        String searching = app.getString(R.string.document_searching);
        waitFor("the detector's status", () -> texts(scanner.getWindow().getDecorView()).contains(searching));

        // With the licence inactive, a snap hides the camera and keeps the progress bar showing.
        // No image is shown and nothing is stored.
        scanner.findViewById(R.id.snap).performClick();
        waitFor("the snap", () -> camera.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, scanner.findViewById(R.id.image).getVisibility());
        assertNull(scanner.viewModel.getImageDrawable());
        assertTrue(TalentHeroApp.getAppComponent().documentRepo().getAll().isEmpty());

        scanner.onBackPressed();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeProcessedShowsTheCameraErrorAndOkCloses() {
        DocumentCameraActivity scanner = openScanner();
        // Three bytes that are no picture cannot be decoded, because invalid image data is refused
        // in setup, and this leads to the error dialog.
        scanner.viewModel.processBitmap(new byte[] {1, 2, 3}, 0);
        settle();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(error.getWindow().getDecorView()).contains(app.getString(R.string.document_camera_error_message)));
        // Confirming the error dialog finishes the scanner.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(scanner.isFinishing());
    }

    /** The documents page's FAB, then "scan" in the chooser. */
    private DocumentCameraActivity openScanner() {
        ProfileEditActivity edit = (ProfileEditActivity) start(
                ProfileEditActivity.getStartIntent(app, ProfileCircleView.DOCUMENTS_POSITION));
        edit.findViewById(R.id.fab).performClick();
        settle();
        DialogFragment chooser = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("documents")
                .getChildFragmentManager().findFragmentByTag("image");
        chooser.getDialog().findViewById(R.id.dialog_scan).performClick();
        settle();
        // The started activity is peeked and not taken, so that next can still start it. The
        // request code is compared in its low 16 bits, because a request started from a support
        // fragment carries extra bits above them.
        ShadowActivity.IntentForResult scan = shadowOf(edit).peekNextStartedActivityForResult();
        assertEquals(1006, scan.requestCode & 0xffff);
        return (DocumentCameraActivity) next(edit);
    }
}
