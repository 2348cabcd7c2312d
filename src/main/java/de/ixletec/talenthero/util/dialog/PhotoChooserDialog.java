/*
 * Shows a cancelable dialog offering a gallery pick or a camera capture for an image. Both paths
 * start the activity from the hosting activity, so the result arrives there with
 * REQUEST_IMAGE_GALLERY or REQUEST_IMAGE_CAPTURE. Before either launch, the URI currently stored
 * in PrefRepo is copied to its previous-image slot. The capture path also makes a FileProvider URI
 * with getOutputMediaFile and records it in PrefRepo as the current image.
 */
package de.ixletec.talenthero.util.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PhotoChooserDialog extends DialogFragment {

    public final static int REQUEST_IMAGE_GALLERY = 321;
    public final static int REQUEST_IMAGE_CAPTURE = 654;
    private final static String TAG = "PhotoChooserDialog";

    private Context context;
    private PrefRepo prefRepo;

    public PhotoChooserDialog() {
    }

    @Inject
    @SuppressLint("ValidFragment")
    public PhotoChooserDialog(@ApplicationContext Context context, PrefRepo prefRepo) {
        this.context = context;
        this.prefRepo = prefRepo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflatedView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_photo, null);
        // When the framework recreates the fragment through the no-argument constructor, context
        // is null. getOutputMediaFile needs a context for FileProvider, so the application context
        // is taken from the activity.
        if (context == null) context = getActivity().getApplicationContext();

        // from gallery
        inflatedView.findViewById(R.id.dialog_from_gallery).setOnClickListener((v) -> {
            // open gallery
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            }

            // save previous image uri
            if (prefRepo != null && prefRepo.hasImage()) {
                prefRepo.savePrevImageUri(prefRepo.getImageUri());
            }

            // Calling this on the activity rather than the fragment sends the result to the
            // activity's onActivityResult.
            getActivity().startActivityForResult(
                    Intent.createChooser(intent, getResources().getString(R.string.select_image)),
                    REQUEST_IMAGE_GALLERY);

            dismiss();

        });

        // take photo
        inflatedView.findViewById(R.id.dialog_take_photo).setOnClickListener((v) -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A null result means no app can handle image capture; the click then does nothing and
            // the dialog stays open.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                // create file
                Uri file = getOutputMediaFile();

                if (file != null) {
                    // The camera app writes the full-size image to this URI instead of returning a
                    // thumbnail.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, file);

                    // save previous image uri
                    if (prefRepo != null && prefRepo.hasImage()) {
                        prefRepo.savePrevImageUri(prefRepo.getImageUri());
                    }

                    getActivity().startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);

                    // The new URI is stored as the current image at launch, before the camera
                    // reports success or cancel.
                    if (prefRepo != null) prefRepo.saveImageUri(file);

                    dismiss();
                } else {
                    // The dialog is not dismissed here, so the user can still choose the gallery.
                    Log.e(TAG, "could not create image file");
                }
            }
        });

        return new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setCancelable(true)
                .setView(inflatedView)
                .setTitle(R.string.choose_photo)
                .create();
    }

    /**
     * Returns a content URI under the authority de.ixletec.talenthero.provider for
     * TALENTHERO_IMG_<yyyyMMdd_HHmmss>.jpg in the public Pictures directory. It returns null only
     * when that directory is missing and mkdirs fails. The file itself is not created here; the
     * camera app writes it. Names have one-second resolution, so two calls within the same second
     * yield the same path.
     */
    private Uri getOutputMediaFile() {
        Uri res = null;

        File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                Log.w(TAG, "failed to create directory");
            } else {
                // Create a media file name
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMAN).format(new Date());
                File file = new File(mediaStorageDir.getPath() + File.separator + "TALENTHERO_IMG_"+ timeStamp + ".jpg");

                res = FileProvider.getUriForFile(context, "de.ixletec.talenthero.provider", file);
            }
        } else {
            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMAN).format(new Date());
            File file = new File(mediaStorageDir.getPath() + File.separator + "TALENTHERO_IMG_"+ timeStamp + ".jpg");

            res = FileProvider.getUriForFile(context, "de.ixletec.talenthero.provider", file);
        }

        return res;
    }
}
