/*
 * Supplies the image and title for one Pdf page; update stores the Pdf and calls notifyChange so
 * every bound property is read again.
 */
package de.ixletec.talenthero.ui.application;

import android.content.Context;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;

public class PdfViewModel extends BaseViewModel {

    private Context context;
    private Pdf pdf;

    public void update(Context context, Pdf pdf) {
        this.context = context;
        this.pdf = pdf;

        notifyChange();
    }


    /**
     * Maps types 0 to 3 to their template images, for example type 2 to img_cv_creative; a missing
     * pdf (type -1) or any other type falls back to img_cv_standard.
     */
    public int getImage() {
        int image = R.drawable.img_cv_standard;
        int type = -1;

        if (pdf != null) {
            type = pdf.getType();
        }

        switch (type) {
            case 1:
                image = R.drawable.img_cv_classic;
                break;
            case 2:
                image = R.drawable.img_cv_creative;
                break;
            case 3:
                image = R.drawable.img_cv_individual;
                break;
            case 0:
                image = R.drawable.img_cv_modern;
                break;
        }

        return image;
    }

    public String getTitle() {
        // Gives an empty title while no Pdf has been set.
        return pdf != null ? pdf.getName() : "";
    }

}
