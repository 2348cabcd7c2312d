/*
 * Drives a document-scanning camera screen through three states: live camera, processing, and
 * image taken. A snap click switches to processing and asks the view to take a picture.
 * processBitmap then turns the captured image bytes into a rotated, contour-processed bitmap and
 * switches to image taken. Confirming asks for a title, after which the image is written to app
 * storage on an IO thread and saved as a Document. The visibility getters map the single state
 * field onto the bound sections of the screen.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.adddocument;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.lib.detector.DetectionResult;

import rx.Observable;

@PerActivity
public class DocumentCameraViewModel extends BaseViewModel<DocumentCameraView>
{
	/**
	 * Values of state; each one makes exactly one of the three visibility getters return VISIBLE.
	 */
	private static final int STATE_CAMERA = 0;
	private static final int STATE_PROCESSING = 1;
	private static final int STATE_IMAGE_TAKEN = 2;

	private final DocumentRepo documentRepo;
	private final Context context;

	private int state = STATE_CAMERA;
	/**
	 * Current scanned image; null until processBitmap succeeds, and reset to null after a save or
	 * a retry recycles it.
	 */
	private Bitmap imageBitmap = null;

	/**
	 * Latest live detection status from updateStatus; the starting value falls to the default
	 * cases, so the searching text and yellow drawable are shown.
	 */
	private DetectionResult detectionResult = DetectionResult.ERROR_NOTHING_DETECTED;

	@Inject
	public DocumentCameraViewModel(DocumentRepo documentRepo, @ApplicationContext Context context)
	{
		this.context = context;
		this.documentRepo = documentRepo;
	}


	@Override
	protected void restoreInstanceState(Bundle state)
	{
		super.restoreInstanceState(state);
		if (state.containsKey("state"))
		{
			this.state = state.getInt("state");
		}

		// The flag is present only when saveInstanceState managed to write the temp file, so the
		// bitmap is read back from it and the file is deleted once decoded.
		if (state.containsKey("image"))
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 uses two bytes per pixel instead of four, halving the memory of a large
			// scan.
			options.inPreferredConfig = Bitmap.Config.RGB_565;

			File file = new File(context.getExternalFilesDir(null) + "/" + "tempImage");

			try
			{
				this.imageBitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, options);
				file.delete();
			}
			catch (FileNotFoundException e)
			{
				timber.log.Timber.e("Error reading temp image");
			}
		}
	}

	@Override
	public void saveInstanceState(Bundle outState)
	{
		super.saveInstanceState(outState);
		outState.putInt("state", this.state);

		// The image goes to a file rather than into the Bundle; the flag is set only after the
		// write and close succeed.
		if (this.imageBitmap != null)
		{
			try
			{
				File tempFile = new File(context.getExternalFilesDir(null) + "/" + "tempImage");
				FileOutputStream out = new FileOutputStream(tempFile);
				this.imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.close();

				outState.putBoolean("image", true);

			}
			catch (IOException e)
			{
				timber.log.Timber.e("Error saving temp file");
			}
		}
	}

	public void processBitmap(byte[] data, int rotation)
	{
		this.view().onEnableCamera(false);
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			// Rotated captures are decoded at half width and height, e.g. 4000x3000 becomes
			// 2000x1500, before the rotated copy is made.
			if (rotation != 0)
			{
				options.inSampleSize = 2;
			}
			// create bitmap
			Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length, options);

			// rotate bitmap
			if (rotation != 0)
			{
				Matrix matrix = new Matrix();

				matrix.postRotate(rotation);
				result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, false);
			}

			// process bitmap
			ContourDetector detector = new ContourDetector();
			// detect must run before getPolygonF, whose polygon is handed to
			// processImageAndRelease.
			detector.detect(result);
			Bitmap processedBitmap = detector.processImageAndRelease(result, detector.getPolygonF(), 0);

			// transform bitmap to byte[]
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

			// save bitmap
			this.imageBitmap = ImageUtil.resizeBitmap(new ByteArrayInputStream(stream.toByteArray()), 2560, 2560, true);
			processedBitmap.recycle();

			this.state = STATE_IMAGE_TAKEN;
			this.notifyChange();
		}
		catch (Exception e)
		{
			// On any failure the state is left unchanged here and the view is told to show the
			// camera error.
			timber.log.Timber.e(e, "Could not process document");
			System.gc();
			this.view().showCameraError();
		}
	}

	public void onSnapClick(View v)
	{
		// Processing stays shown until processBitmap switches to image taken.
		this.state = STATE_PROCESSING;
		this.notifyChange();
		view().onTakePicture();
	}

	public void onImageOkClick(View v)
	{
		view().showTitleDialog();
	}

	public void saveImageAndPdfWithTitle(String title)
	{
		this.state = STATE_PROCESSING;
		this.notifyChange();

		// File writing and JPEG compression at quality 90 run on the IO scheduler; the repository
		// save, the view callback and recycling run on the main thread.
		Observable.fromCallable(() -> {

			// get unique filename
			String fileName = getImageFileName(title);
			File imageFile = new File(context.getExternalFilesDir(null) + "/" + fileName);

			// save image
			FileOutputStream imageOutStream = new FileOutputStream(imageFile);
			this.imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, imageOutStream);
			imageOutStream.close();

			// create document
			Document document = new Document();
			document.setTitle(title);
			document.setTypeImage();
			document.setImageUri(Uri.fromFile(imageFile).toString());

			// return document
			return document;
		})
			.subscribeOn(rx.schedulers.Schedulers.io())
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(document -> {

				// save document
				documentRepo.save(document);
				view().onDocumentScanFinished();

				// cleanup
				this.imageBitmap.recycle();
				this.imageBitmap = null;

			}, e -> {
				timber.log.Timber.e(e, "Error saving image");
				// On failure the taken image is shown again, so the user can retry the save.
				this.state = STATE_IMAGE_TAKEN;
				this.notifyChange();
			});
	}

	private String getImageFileName(String fileName)
	{
		int i = 0;
		String tmp = fileName;

		// Appends a counter until no .jpg of that name exists, e.g. with Invoice.jpg present the
		// result is Invoice (0).jpg, and with that present too, Invoice (1).jpg.
		while (new File(context.getExternalFilesDir(null) + "/" + tmp + ".jpg").isFile())
		{
			tmp = fileName + " (" + i + ")";
			i++;
		}

		return tmp + ".jpg";
	}

	public void onRetryClick(View v)
	{
		// Recycles any old image, then returns to the camera and re-enables it, undoing the
		// disable at the start of processBitmap.
		if (this.imageBitmap != null)
		{
			this.imageBitmap.recycle();
			this.imageBitmap = null;
		}
		this.state = STATE_CAMERA;
		this.notifyChange();
		view().onEnableCamera(true);
	}

	public int getCameraVisible()
	{
		return state == STATE_CAMERA ? View.VISIBLE : View.GONE;
	}

	public int getImageTakenVisible()
	{
		return state == STATE_IMAGE_TAKEN ? View.VISIBLE : View.GONE;
	}

	public int getProcessingVisible()
	{
		return state == STATE_PROCESSING ? View.VISIBLE : View.GONE;
	}

	public int getResultStringRes()
	{
		// OK and OK_BARCODE share one message; any status not listed, including nothing detected,
		// shows the searching text.
		switch (this.detectionResult)
		{
			case OK:
			case OK_BARCODE:
				return R.string.document_ok;
			case OK_BUT_BAD_ANGLES:
				return R.string.document_bad_angles;
			case ERROR_TOO_DARK:
				return R.string.document_too_dark;
			case ERROR_TOO_NOISY:
				return R.string.document_too_noisy;
			case OK_BUT_BAD_ASPECT_RATIO:
				return R.string.document_bad_aspect_ratio;
			case OK_BUT_TOO_SMALL:
				return R.string.document_too_small;
			default:
				return R.string.document_searching;

		}
	}

	public int getResultDrawableRes()
	{

		// Green for the OK statuses, red for every listed problem, yellow for anything else.
		switch (this.detectionResult)
		{
			case OK:
			case OK_BARCODE:
				return R.drawable.document_green;
			case OK_BUT_BAD_ANGLES:
			case ERROR_TOO_DARK:
			case ERROR_TOO_NOISY:
			case OK_BUT_BAD_ASPECT_RATIO:
			case OK_BUT_TOO_SMALL:
				return R.drawable.document_red;
			default:
				return R.drawable.document_yellow;

		}
	}

	public Bitmap getImageDrawable()
	{
		return this.imageBitmap;
	}

	public boolean updateStatus(DetectionResult result)
	{
		// Stores the status and refreshes both bound result properties; the method always returns
		// false.
		this.detectionResult = result;
		// binding ids of the result string and drawable properties
		this.notifyPropertyChanged(40);
		this.notifyPropertyChanged(41);
		return false;
	}
}
