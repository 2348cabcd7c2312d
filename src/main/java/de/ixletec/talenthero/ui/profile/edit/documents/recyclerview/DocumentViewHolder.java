/*
 * Row holder for one document. It injects its view model and binds the row view, then wires the
 * delete button to a confirmation dialog; the positive choice asks the view model to delete the
 * document.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.recyclerview;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.ItemDocumentBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.view.MvvmView;

/**
 * View holder class for displaying the document items
 */
public class DocumentViewHolder extends BaseViewHolder<ItemDocumentBinding, DocumentViewModel> implements MvvmView {

    public DocumentViewHolder(View itemView) {
        super(itemView);

        // Injection sets the view model through the members injector before the row is bound; the
        // listener below reads binding only after bindContentView has run.
        viewHolderComponent().inject(this);
        bindContentView(itemView);

        // display an AlertDialog for deleting the items
        binding.deleteDocument.setOnClickListener((View view) ->
            new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.document_delete_title)
                .setMessage(R.string.document_delete_message)
                .setPositiveButton(R.string.delete, (DialogInterface dialog, int which) -> {
                    // delete the item via the viewmodel
                    viewModel.deleteDocument();
                })
                .setNegativeButton(R.string.cancel, null)
                .show()
        );
    }
}
