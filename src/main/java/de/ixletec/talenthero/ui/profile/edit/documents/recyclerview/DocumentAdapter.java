/*
 * Shows a list of Document items in a RecyclerView, inflating one item_document row per entry and
 * giving each row's view model its document plus whether it is the final row. An empty list yields
 * zero rows.
 */
package de.ixletec.talenthero.ui.profile.edit.documents.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Document;
import de.ixletec.talenthero.injection.scope.PerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter for displaying the documents
 */
@PerFragment
public class DocumentAdapter extends RecyclerView.Adapter<DocumentViewHolder> {

    /**
     * Starts empty so getItemCount works before any list has been set.
     */
    private List<Document> documentList = new ArrayList<>();

    @Inject
    public DocumentAdapter() {
    }

    /**
     * Set the List of documents
     * @param documentList The documents
     */
    public void setDocumentList(List<Document> documentList) {
        // Keeps the caller's list by reference, so later changes to that list are what
        // getItemCount and onBindViewHolder read.
        this.documentList = documentList;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_document, parent, false);

        return new DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        // update the viewholder properties and bind the data
        holder.viewModel().update(documentList.get(position), position == getItemCount() - 1);
        // Applies the binding at once, so a recycled row shows its new document before it is
        // drawn.
        holder.binding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.documentList.size();
    }
}
