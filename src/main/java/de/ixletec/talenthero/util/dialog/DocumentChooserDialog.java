/*
 * Shows a cancelable dialog that offers two ways to pick a document: the system file picker,
 * accepting any MIME type, or the in-app DocumentCameraActivity. The dialog does not start either
 * activity itself. It builds the Intent and hands it to the OnActionListener, which the caller
 * must set before the user taps. Without a listener, a tap only dismisses the dialog.
 */
package de.ixletec.talenthero.util.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.ui.profile.edit.documents.adddocument.DocumentCameraActivity;

import javax.inject.Inject;

public class DocumentChooserDialog extends DialogFragment {

    public final static int REQUEST_IMAGE_GALLERY = 1005;
    public final static int REQUEST_IMAGE_SCAN = 1006;
    private final static String TAG = DocumentChooserDialog.class.getSimpleName();

    private Context context;
    private OnActionListener listener;

    /**
     * The framework needs this no-argument constructor to recreate the fragment. An instance built
     * that way has a null context and no listener.
     */
    public DocumentChooserDialog() {
    }

    @Inject
    @SuppressLint("ValidFragment")
    public DocumentChooserDialog(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflatedView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_document, null);

        // from gallery
        inflatedView.findViewById(R.id.dialog_from_gallery).setOnClickListener((v) -> {
            // open gallery
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // ACTION_OPEN_DOCUMENT exists only from API 19, so older devices fall back to
            // ACTION_GET_CONTENT.
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            }

            if (listener != null) {
                listener.onGallery(intent);
                // The listener is cleared after its first callback, so one dialog instance
                // delivers at most one choice even if a second click arrives before dismissal.
                listener = null;
            }

            dismiss();

        });

        // scan
        inflatedView.findViewById(R.id.dialog_scan).setOnClickListener((v) -> {
            if (listener != null) {
                // The listener decides how to launch the camera screen, for example with
                // startActivityForResult from its own activity or fragment.
                listener.onScan((new Intent(getContext(), DocumentCameraActivity.class)));
                listener = null;
            }

            dismiss();
        });

        return new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setCancelable(true)
                .setView(inflatedView)
                .setTitle(R.string.choose_document)
                .create();
    }

    public OnActionListener getListener() {
        return listener;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onScan(Intent intent);
        void onGallery(Intent intent);
    }
}
