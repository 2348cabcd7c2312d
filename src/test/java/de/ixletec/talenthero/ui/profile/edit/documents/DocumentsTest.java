/*
 * Robolectric tests of the documents page in the profile editor. Each pick goes through the FAB,
 * the chooser's gallery entry and a faked ACTION_OPEN_DOCUMENT result, then names the file in the
 * title dialog. The tests then check documentRepo, the stored files on disk, the list texts and
 * the DOCUMENTS icon of the profile circle. Before each test the permissions are granted and the
 * editor opens on the documents page. The helpers write real PNG or text files into the cache
 * directory and hand them over as file: uris.
 */
package de.ixletec.talenthero.ui.profile.edit.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditActivity;
import de.ixletec.talenthero.util.view.ProfileCircleView;

public class DocumentsTest extends AppTestCase {

    private Application app;
    private ProfileEditActivity edit;

    /** Bytes that are no picture (a PDF) decode to no bitmap, as on a device. */
    @Before
    public void openDocumentsPage() {
        // The PDF test relies on this: its bytes must fail to decode for the document not to be
        // taken as an image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        app = RuntimeEnvironment.getApplication();
        // With these granted the FAB opens the chooser; the last test withdraws CAMERA to reach
        // the snackbar instead.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit = (ProfileEditActivity) start(ProfileEditActivity.getStartIntent(app, ProfileCircleView.DOCUMENTS_POSITION));
    }

    @Test
    public void importedImageAndPdfAreKeptShownOpenedAndDeleted() throws Exception {
        // Before any document exists the DOCUMENTS choice has the "not" drawable, and after the
        // imports it has the "selected" one.
        assertEquals(R.drawable.ic_profile_documents_not, ProfileCircleView.SelectionChoices.DOCUMENTS.getDrawableRes());
        pick(png("zeugnis.png"));
        saveTitle("Zeugnis");
        // Saving is awaited by polling the repository count before the next pick, so the two
        // documents are stored in pick order.
        waitFor("the image", () -> documents().size() == 1);
        pick(file("lebenslauf.pdf", "%PDF-1.4\n%%EOF\n"));
        saveTitle("Lebenslauf");
        waitFor("the PDF", () -> documents().size() == 2);
        settle();

        Document image = documents().get(0);
        Document pdf = documents().get(1);
        String imageUri = image.getImageUri();
        assertTrue(image.isImageType());
        // The PNG is stored under a .jpg name, so the image is written anew rather than copied.
        // The PDF keeps its media type.
        assertTrue(imageUri.endsWith(".jpg"));
        assertFalse(pdf.isImageType());
        assertEquals("application/pdf", pdf.getMediaType());
        RecyclerView list = edit.findViewById(R.id.recycler_view);
        assertEquals("[Zeugnis, Lebenslauf]", texts(list).toString());
        assertEquals(R.drawable.ic_profile_documents_selected, ProfileCircleView.SelectionChoices.DOCUMENTS.getDrawableRes());

        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(imageUri, viewer.getData().toString());

        list.getChildAt(0).findViewById(R.id.delete_document).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, documents().size());
        assertFalse(new File(Uri.parse(imageUri).getPath()).exists());
        assertEquals("[Lebenslauf]", texts(list).toString());
    }

    @Test
    public void aLargePhotoKeepsItsShapeAndOneThatCantBeWrittenIsNotKept() throws Exception {
        // The 4000 by 3000 photo is stored at 2048 by 1536. Both sides are scaled by 0.512 (4000 ×
        // 0.512 = 2048, 3000 × 0.512 = 1536), so the 4:3 ratio holds.
        pick(png("foto.png", 4000, 3000));
        saveTitle("Foto");
        waitFor("the photo", () -> documents().size() == 1);
        BufferedImage stored = ImageIO.read(new File(Uri.parse(documents().get(0).getImageUri()).getPath()));
        assertEquals(2048, stored.getWidth());
        assertEquals(1536, stored.getHeight());

        File folder = app.getExternalFilesDir(null);
        // The directory must be empty before delete succeeds. An ordinary file then takes its
        // place, so writing the next image into it fails.
        for (File file : folder.listFiles()) file.delete();
        assertTrue(folder.delete() && folder.createNewFile());
        pick(png("zeugnis.png"));
        saveTitle("Zeugnis");
        settle();
        // The failed write leaves the count at 1: the picked Zeugnis is not kept.
        assertEquals(1, documents().size());
    }

    @Test
    public void aFileOfAnotherTypeShowsTheWrongTypeDialog() throws Exception {
        // A text file gets the wrong-type dialog instead of the title dialog, so there is no title
        // to save and nothing is stored.
        pick(file("notizen.txt", "Notizen"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.wrong_doc_type_text)));
        assertTrue(documents().isEmpty());
    }

    @Test
    public void aDeniedPermissionShowsTheSnackbarInsteadOfTheChooser() {
        // Only CAMERA is withdrawn, with storage still granted. That alone shows the snackbar and
        // leaves no chooser under the tag "image".
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        edit.findViewById(R.id.fab).performClick();
        settle();
        assertTrue(texts(edit.getWindow().getDecorView()).contains(app.getString(R.string.snackbar_document_permissions)));
        assertEquals(null, documentsPage().getChildFragmentManager().findFragmentByTag("image"));
    }

    private static List<Document> documents() {
        return TalentHeroApp.getAppComponent().documentRepo().getAll();
    }

    private DocumentsFragment documentsPage() {
        return (DocumentsFragment) edit.getSupportFragmentManager().findFragmentByTag("documents");
    }

    /** FAB, "from gallery" in the chooser, and the picker's answer. */
    private void pick(Uri uri) {
        edit.findViewById(R.id.fab).performClick();
        settle();
        // The chooser is a DialogFragment in the page's child fragment manager under the tag
        // "image".
        DialogFragment chooser = (DialogFragment) documentsPage().getChildFragmentManager().findFragmentByTag("image");
        chooser.getDialog().findViewById(R.id.dialog_from_gallery).performClick();
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull(picker);
        // The gallery entry starts a chooser intent that wraps ACTION_OPEN_DOCUMENT in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The picker's answer is delivered to the editor activity as RESULT_OK, with the picked
        // uri as its data.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle();
    }

    private static void saveTitle(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title goes into the first EditText that find locates in the dialog.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** A picked file; file: uris, as a content: uri's stream can't be closed under JDK 17 here. */
    private Uri png(String name) throws Exception {
        return png(name, 64, 48);
    }

    private Uri png(String name, int width, int height) throws Exception {
        File f = new File(app.getCacheDir(), name);
        // A blank RGB picture of the given size, written as a real PNG, so it decodes even with
        // invalid image data refused.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return Uri.fromFile(f);
    }

    private Uri file(String name, String content) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The text is written as UTF-8 bytes. The PDF written here holds only a header and an
            // end marker, which is no picture and so decodes to no bitmap.
            out.write(content.getBytes("UTF-8"));
        }
        return Uri.fromFile(f);
    }
}
