/*
 * Binds one FilterInfo to a checkable text row, and a tap flips both the check mark and the
 * entry's enabled flag, so the change lands in the same object the adapter's list holds.
 */
package de.ixletec.talenthero.ui.search.selection.recyclerview;

import android.view.View;

import de.ixletec.talenthero.data.model.FilterInfo;
import de.ixletec.talenthero.databinding.ItemSearchSelectionBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;

public class SearchSelectionViewHolder extends BaseViewHolder<ItemSearchSelectionBinding, NoOpViewModel> {

    private FilterInfo filterInfo;

    public SearchSelectionViewHolder(View itemView) {
        super(itemView);
        viewHolderComponent().inject(this);

        bindContentView(itemView);

        binding.checkedTextView.setOnClickListener(v -> toggleEnabled(v));
    }

    void toggleEnabled(View v) {
        // The new state is the inverse of what the view shows; before the first update there is no
        // entry, so only the check mark flips.
        boolean enabled = !binding.checkedTextView.isChecked();
        if (filterInfo != null) {
            filterInfo.setEnabled(enabled);
        }
        binding.checkedTextView.setChecked(enabled);
    }

    public void update(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;

        binding.checkedTextView.setText(filterInfo.getLabel());
        binding.checkedTextView.setChecked(filterInfo.isEnabled());
    }
}
