/*
 * Drives ProfileEditActivity opened from the profile screen. Its four steps switch fragments
 * through the profile ring, and picking an interests chip marks that step done. The photo comes
 * from a gallery pick or a camera capture. Either way it ends up as talenthero.jpg in the app's
 * files, with its path stored under IMAGE_URI_TAG in the default preferences, and the ring and
 * then the drawer header show it. Denied permissions show a snackbar instead of the chooser, a
 * cancelled capture restores the previous path, and a start intent with a page index opens that
 * step.
 */
package de.ixletec.talenthero.ui.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.cv.CvFragment;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsFragment;
import de.ixletec.talenthero.ui.profile.edit.general.GeneralFragment;
import de.ixletec.talenthero.ui.profile.edit.interests.InterestsFragment;
import de.ixletec.talenthero.util.view.ProfileCircleView.SelectionChoices;

public class ProfileEditTest extends AppTestCase {

    /**
     * Fill colour of every test photo; showsPhoto compares the drawn pixels with it channel by
     * channel.
     */
    private static final int PHOTO_COLOUR = 0xd02020;

    /**
     * Granted or denied together, so the editor's permission check has one outcome per test.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void theEditorWalksTheFourStepsAndKeepsThePhotoFromGalleryAndCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        Activity main = openFromDrawer(R.id.nav_profile);
        Activity edit = editProfile(main);
        // The collapsing toolbar must hold exactly one text, its title.
        assertEquals("[Mein Profil]", texts(edit.findViewById(R.id.toolbar_collapsing)).toString());
        assertEquals(GeneralFragment.class, shownStep(edit));
        tapStep(edit, SelectionChoices.CV);
        assertEquals(CvFragment.class, shownStep(edit));
        tapStep(edit, SelectionChoices.DOCUMENTS);
        assertEquals(DocumentsFragment.class, shownStep(edit));
        tapStep(edit, SelectionChoices.INTERESTS);
        assertEquals(InterestsFragment.class, shownStep(edit));
        ViewGroup chips = edit.findViewById(R.id.chips_layout);
        // The chips load after the step shows. More than one is awaited so that child 1 exists.
        waitFor("the interests", () -> chips.getChildCount() > 1);
        assertFalse(stepDone(SelectionChoices.INTERESTS));
        // A single chosen chip is enough to mark the interests step done.
        chips.getChildAt(1).performClick();
        assertTrue(stepDone(SelectionChoices.INTERESTS));
        tapStep(edit, SelectionChoices.PROFILE);
        assertEquals(GeneralFragment.class, shownStep(edit));

        Dialog chooser = tapPhoto(edit);
        assertEquals("[Foto hinzufügen, Aus der Galerie, Foto aufnehmen]", texts(chooser.getWindow().getDecorView()).toString());
        chooser.findViewById(R.id.dialog_from_gallery).performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The gallery request is a chooser around ACTION_OPEN_DOCUMENT, so the action is read from
        // the wrapped intent.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ((Intent) gallery.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The result is a file Uri of a 600 by 400 photo in the cache. The editor must copy it to
        // its own files, since the wait compares the stored path with talenthero.jpg, not the
        // source.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("gallery.jpg", 600, 400))));
        String kept = new File(edit.getFilesDir(), "talenthero.jpg").getPath();
        waitFor("the gallery photo", () -> kept.equals(imagePref(edit)));
        View ring = edit.findViewById(R.id.profile_circle_nav);
        // The ring is drawn again until a circle shows the gallery photo's colour.
        waitFor("the photo in the ring", () -> showsPhoto(ring));

        installCamera();
        tapPhoto(edit).findViewById(R.id.dialog_take_photo).performClick();
        Intent capture = shadowOf(edit).getNextStartedActivityForResult().intent;
        Uri target = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("de.ixletec.talenthero.provider", target.getAuthority());
        // With the kept file deleted first, the wait below passes only if the camera result writes
        // it again.
        new File(kept).delete();
        // The provider Uri's path starts with the /external_files/ root, and the rest is relative
        // to external storage, so the capture lands where the editor will look. The blank 800 by
        // 600 image is never checked for colour.
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(Environment.getExternalStorageDirectory(), target.getPath().substring("/external_files/".length())));
        // The camera returns no data intent; the editor has to use the output Uri it chose.
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor("the camera photo", () -> kept.equals(imagePref(edit)) && new File(kept).isFile());

        leaveEditor(main, edit);
        ImageView header = drawerHeaderImage(main);
        // The header must switch away from the logo resource once a photo is set.
        waitFor("the photo in the drawer header", () -> header.getDrawable() != null && shadowOf(header.getDrawable()).getCreatedFromResId() != R.drawable.logo);
    }

    @Test
    public void aDeniedPermissionShowsTheSnackbarAndACancelledCameraKeepsThePreviousPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PHOTO_PERMISSIONS);
        Activity main = openFromDrawer(R.id.nav_profile);
        Activity edit = editProfile(main);
        Dialog before = ShadowDialog.getLatestDialog();
        tapRing(edit, 0, 0);
        // The snackbar text is searched in the content view, and the dialog check below confirms
        // the chooser never opened.
        assertTrue(texts(edit.findViewById(android.R.id.content)).contains(edit.getString(R.string.snackbar_permission)));
        // Identity, not equality: no new dialog was created by the tap.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        File previous = jpeg("previous.jpg", 300, 300);
        // commit writes synchronously, so the previous path is in place before the capture starts.
        PreferenceManager.getDefaultSharedPreferences(edit).edit().putString("IMAGE_URI_TAG", previous.getPath()).commit();
        installCamera();
        tapPhoto(edit).findViewById(R.id.dialog_take_photo).performClick();
        Intent capture = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Starting a capture already replaces the stored path with the capture's target.
        assertNotEquals(previous.getPath(), imagePref(edit));
        shadowOf(edit).receiveResult(capture, Activity.RESULT_CANCELED, null);
        // On RESULT_CANCELED the path stored before the capture is put back.
        assertEquals(previous.getPath(), imagePref(edit));
    }

    @Test
    public void theEditorOpensOnTheStepItIsAskedFor() {
        Class<?>[] steps = {GeneralFragment.class, CvFragment.class, DocumentsFragment.class, InterestsFragment.class};
        for (int page = 0; page < steps.length; page++) {
            // Page index 0 to 3 must open the step at the same position in steps.
            Activity edit = start(ProfileEditActivity.getStartIntent(RuntimeEnvironment.getApplication(), page));
            assertEquals(steps[page], shownStep(edit));
            // Finishing each editor keeps the next iteration's activity the only one under test.
            edit.finish();
        }
    }

    private static Class<?> shownStep(Activity edit) {
        // At most one fragment may be visible: a second one fails the assertion, and none at all
        // returns null.
        Class<?> shown = null;
        for (Fragment fragment : ((FragmentActivity) edit).getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertTrue("two steps shown", shown == null);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    private static Dialog tapPhoto(Activity edit) {
        tapRing(edit, 0, 0);
        // The chooser must be both created and showing; a refused permission leaves the latest
        // dialog unchanged and fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String imagePref(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("IMAGE_URI_TAG", null);
    }

    /** A photo of one colour. */
    private static File jpeg(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new java.awt.Color(PHOTO_COLOUR));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        // The file goes in the cache directory. JPEG compression shifts the colour slightly, hence
        // the tolerance in showsPhoto.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * Whether the view, drawn, fills a circle over its middle with a bitmap of the photo's colour
     * (give or take the JPEG's). The canvas records the drawing instead of painting pixels, and a
     * bitmap scaled by a matrix keeps no pixels, so the colour is read where the scaling began.
     */
    private static boolean showsPhoto(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // A circle counts only if it is painted with a BitmapShader and the view's middle lies
        // inside it. Example: in a 100 by 100 view, a circle at 50,50 with radius 40 is at
        // distance 0, and 0 < 40 matches.
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent circle = drawn.getDrawnCircle(i);
            if (circle.paint.getShader() instanceof BitmapShader
                    && Math.hypot(circle.centerX - view.getWidth() / 2f, circle.centerY - view.getHeight() / 2f) < circle.radius) {
                Bitmap photo = ReflectionHelpers.getField(circle.paint.getShader(), "mBitmap");
                // Follows scaled copies back to the first bitmap, the only one that holds real
                // pixels.
                while (shadowOf(photo).getCreatedFromBitmap() != null) {
                    photo = shadowOf(photo).getCreatedFromBitmap();
                }
                // The centre pixel is sampled, and every pixel of a test photo has the same fill.
                int colour = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
                // Each channel must lie within 15 of the photo colour. The first matching circle
                // decides, and later circles are not examined.
                return Math.abs(Color.red(colour) - Color.red(PHOTO_COLOUR)) < 16
                        && Math.abs(Color.green(colour) - Color.green(PHOTO_COLOUR)) < 16
                        && Math.abs(Color.blue(colour) - Color.blue(PHOTO_COLOUR)) < 16;
            }
        }
        return false;
    }

    /**
     * A camera app, and the public pictures folder on the external storage as on a device.
     * FileProvider keeps its roots per process, but each test has its own storage folders.
     */
    private static void installCamera() throws Exception {
        // The public pictures folder is pointed at this test's external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // The capture intent now resolves to a camera activity, so the editor has one to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }
}
