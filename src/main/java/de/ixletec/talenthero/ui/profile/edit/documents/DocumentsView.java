/*
 * Callbacks the view model uses to drive the documents screen: refreshing the list, marking the
 * step, and opening the permission, title and wrong-type prompts.
 */
package de.ixletec.talenthero.ui.profile.edit.documents;

import android.net.Uri;

import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.util.List;

public interface DocumentsView extends MvvmView {
    void onRefresh(final List<Document> documentList);

    void setStepComplete(boolean enabled);

    void onPermissionNotGranted();

    void onAddDocument();

    void showSaveDialog(final Uri imageUri);

    void showWrongDocTypeDialog();
}
