/*
 * Runs a document scanner screen on a camera preview. Each preview frame goes through a contour
 * detector, whose result is drawn by the polygon overlay and also passed to the view model to
 * update its status. An auto-snapping controller on the same detector takes pictures on its own,
 * and every captured image is handed to the view model. The DocumentCameraView methods let the
 * view model drive the screen back: take a picture, pause or resume the camera, focus, ask for a
 * title, show an error or close. The camera preview follows the activity's resume and pause.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.adddocument;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.ActivityDocumentCameraBinding;
import de.ixletec.talenthero.ui.base.BaseActivity;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.ViewUtils;

import net.syvodor.snap.camera.AutoSnappingController;
import net.syvodor.snap.camera.ContourDetectorFrameHandler;

public class DocumentCameraActivity extends BaseActivity<ActivityDocumentCameraBinding, DocumentCameraViewModel> implements DocumentCameraView {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before the content view is set, so this stays ahead of
		// super.onCreate and the binding setup.
		supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		super.onCreate(savedInstanceState);

		activityComponent().inject(this);

		setAndBindContentView(savedInstanceState, R.layout.activity_document_camera );

		// attach the contour detector to get instant feedback on the detected document
		ContourDetectorFrameHandler contourDetectorFrameHandler = ContourDetectorFrameHandler.attach(binding.camera);

		// The polygon view is registered first, so it gets each frame's detection result to draw
		// the document outline.
		contourDetectorFrameHandler.addResultHandler(binding.polygonView);

		// add a custom result handler to get status updates
		contourDetectorFrameHandler.addResultHandler(frame -> {
			// The handler returns the view model's answer for the frame, and returns false while
			// no view model is set.
			if ( viewModel != null ) {
				return viewModel.updateStatus( frame.detectionResult );
			}
			else {
				return false;
			}
		});

		// enable contour detection
		contourDetectorFrameHandler.setEnabled(true);

		// attach the autoshooter to the contour detector so pictures are taken automatically
		AutoSnappingController autoSnappingController = AutoSnappingController.attach(binding.camera, contourDetectorFrameHandler);
		// Both the detector and the auto-snapper must be enabled, or no pictures are taken
		// automatically.
		autoSnappingController.setEnabled(true);


		// Captured images, whether auto-snapped or asked for through onTakePicture, arrive here
		// and go to the view model with their type unchanged.
		binding.camera.addPictureCallback((image, type) -> {
			if (viewModel != null ) {
				viewModel.processBitmap(image, type);
			}
		});

		XitiUtil.trackScreen("user_profile_documents_scan" );
	}

	@Override
	protected void onResume() {

		super.onResume();
		// The preview starts only after the activity has resumed, and focus is requested once it
		// runs.
		binding.camera.onResume();
		binding.camera.autoFocus();
	}

	@Override
	protected void onPause() {

		// The camera is paused before super.onPause, the reverse of the order in onResume.
		binding.camera.onPause();
		super.onPause();
	}

	@Override
	public void showTitleDialog() {

		EditText editText = new AppCompatEditText(this);

		editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

		// 22 dp is converted to pixels and used as the left and right inset of the text field.
		int margin = ViewUtils.dpToPx(22 );

		AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme )
				.setTitle( "Dokumententitel" )
			// Two spacings were lost in the build; none above and below (0) is assumed.
				.setView( editText, margin, 0, margin, 0 )
				.setPositiveButton( "Übernehmen", null )
				.setNegativeButton( "Abbrechen", null )
				.setOnDismissListener( dialog1 -> KeyboardUtil.hideKeyboard(this, binding.getRoot() ))
				.create();

		// The positive button only exists once the dialog is shown, so its click handler is
		// replaced here instead of through the builder.
		dialog.setOnShowListener(dialogInterface -> {

			KeyboardUtil.openKeyboard( this, editText );

			Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

			button.setOnClickListener(view -> {

				// The text is passed on unchecked, so an empty title reaches the view model as an
				// empty string.
				String title = editText.getText().toString();

				editText.setError( null );

				dialog.dismiss();

				viewModel.saveImageAndPdfWithTitle( title );
			});
		});

		dialog.show();
	}

	@Override
	public void onTakePicture() {

		binding.camera.takePicture(true);
	}

	@Override
	public void onDocumentScanFinished() {

		finish();
	}

	@Override
	public void onEnableCamera(boolean enable) {

		// Posting to the camera view runs the switch on its UI message queue, whatever thread the
		// caller is on.
		binding.camera.post( () -> {

			if ( enable ) {
				binding.camera.onResume();
			}
			else {
				binding.camera.onPause();
			}
		} );
	}

	@Override
	public void autoFocus() {

		binding.camera.autoFocus();
	}

	@Override
	public void showCameraError() {

		// The dialog can't be cancelled, so the only way out is OK, which closes the activity.
		new AlertDialog.Builder(this, R.style.DialogTheme )
				.setTitle( R.string.document_camera_error_title )
				.setMessage( R.string.document_camera_error_message )
				.setCancelable(false)
				.setPositiveButton( R.string.ok, (dialog, which) -> finish() )
				.show();
	}
}
