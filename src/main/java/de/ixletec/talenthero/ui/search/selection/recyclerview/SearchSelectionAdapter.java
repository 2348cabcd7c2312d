/*
 * Shows a list of FilterInfo entries as checkable rows: the list comes from outside, each row is
 * inflated from item_search_selection, and binding hands the entry at a position to the holder,
 * which keeps it so taps change it.
 */
package de.ixletec.talenthero.ui.search.selection.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.injection.scope.PerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class SearchSelectionAdapter extends RecyclerView.Adapter<SearchSelectionViewHolder> {
    private List<FilterInfo> filterInfoList = new ArrayList<>();

    @Inject
    public SearchSelectionAdapter() {
    }

    /**
     * Keeps a reference to the given list and does not notify, so the caller must trigger a
     * redraw; a null list would make getItemCount throw.
     */
    public void setFilterInfoList(List<FilterInfo> filterInfoList) {
        this.filterInfoList = filterInfoList;
    }

    @Override
    public SearchSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_selection, parent, false);
        return new SearchSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchSelectionViewHolder holder, int position) {
        holder.update(filterInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return filterInfoList.size();
    }
}
