/*
 * Row holder for one job. The constructor keeps the source, location and context from the adapter,
 * injects the view model and then binds the item layout. setIsJobApplied forwards the flag to that
 * view model and returns the holder so the call can be chained.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.content.Context;
import android.view.View;

import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.databinding.ItemJobBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;

public class JobViewHolder extends BaseViewHolder<ItemJobBinding, JobViewModel>
        implements JobView {

    private String source;
    private Location location;
    private Context context;

    public JobViewHolder(View itemView, String source, Location location, Context context) {
        super(itemView);

        this.source = source;
        this.location = location;
        this.context = context;

        viewHolderComponent().inject(this);
        bindContentView(itemView);
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    public JobViewHolder setIsJobApplied(boolean isJobApplied) {
        // viewModel is set by the inject call in the constructor.
        viewModel.setJobApplied(isJobApplied);
        return this;
    }
}
