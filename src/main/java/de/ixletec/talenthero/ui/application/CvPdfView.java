/*
 * Callbacks the CV PDF view model uses to drive its screen: progress, confirmation, thank-you and
 * error dialogs, the PDF list, and the preview launch.
 */
package de.ixletec.talenthero.ui.application;

import android.support.annotation.StringRes;

import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

public interface CvPdfView extends MvvmView {

    void showProgressDialog(@StringRes int message);

    void hideProgressDialog();

    void showConfirmationDialog();

    void showThankYouDialog();

    void showErrorDialog(@StringRes int message);

    void setPdfs(List<Pdf> pdfs);

    void updatePdfs(List<Pdf> pdfs);

    void showPdfPreview(Pdf pdf);
}
