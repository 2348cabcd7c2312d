/*
 * Actions the document camera screen offers its view model: capture, camera on or off, focus,
 * title prompt, error and finish.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.adddocument;

import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface DocumentCameraView extends MvvmView {

	void showTitleDialog();

	void onTakePicture();

	void onDocumentScanFinished();

	void onEnableCamera( boolean enable );

	void autoFocus();

	void showCameraError();
}
