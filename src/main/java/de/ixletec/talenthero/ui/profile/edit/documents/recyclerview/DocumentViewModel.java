/*
 * Backs one document row. update swaps in the document and its last-row flag, and the getters feed
 * the row's title, image path, placeholder and bottom margin. The click action opens the image,
 * and the delete action removes both the file and the repository entry.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.recyclerview;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.DocumentRepo;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.injection.qualifier.ApplicationContext;
import de.ixletec.talenthero.injection.scope.PerViewHolder;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.IntentUtil;

import java.io.File;

import javax.inject.Inject;

@PerViewHolder
public class DocumentViewModel extends BaseViewModel<MvvmView> {

    private final DocumentRepo documentRepo;
    private final Context context;
    /**
     * Defaults to an empty document, so getters called before the first update do not work on
     * null.
     */
    private Document document = new Document();

    private boolean isLast = false;

    @Inject
    public DocumentViewModel(@ApplicationContext Context context, DocumentRepo documentRepo) {
        this.context = context;
        this.documentRepo = documentRepo;
    }

    public void update(Document document, boolean isLast) {
        this.document = document;
        this.isLast = isLast;

        // Signals a change to all properties at once, since both the document and the flag may
        // differ from the previous row.
        notifyChange();
    }

    /**
     * Start the image view
     */
    public void onCardClick(View view) {
        try {
            context.startActivity(IntentUtil.newViewImageIntent(document.getImageUri()));
        } catch (Exception e) {
            // Any failure to start the viewer is logged and swallowed, so the click then has no
            // effect.
            timber.log.Timber.e(e, "Could not open image");
        }
    }

    /**
     * Delete the document
     */
    public void deleteDocument() {
        try {
            // delete the file, if found
            File file = new File(Uri.parse(document.getImageUri()).getPath());
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            // A failure here is only logged, and the repository entry below is still deleted.
            timber.log.Timber.e(e, "Error deleting image");
        }

        //delete the entry from the repo
        documentRepo.delete(document);
    }

    /**
     * @return The document title
     */
    public CharSequence getDocumentTitle() {
        return nullSafe(this.document.getTitle());
    }

    public String getImagePath() {
        return this.document.isImageType() ? nullSafe(this.document.getImageUri()) : "";
    }

    public int getPlaceholder() {
        return R.drawable.ic_pdf;
    }

    public int getBottomMargin() {
        // getDimension gives pixels as a float, which the cast truncates. Only the last row gets
        // the extra bottom space; every other row gets 0.
        return this.isLast ? (int) context.getResources().getDimension(R.dimen.document_end_padding_bottom) : 0;
    }
}
