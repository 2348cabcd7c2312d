/*
 * Row holder for a single company job: it stores the source and location passed in by the adapter,
 * injects its view model, then binds the inflated view, and returns the stored values through the
 * SingleCompanyView methods.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.view.View;

import de.ixletec.talenthero.data.model.Location;
import de.ixletec.talenthero.databinding.ItemSingleCompanyBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;

public class SingleCompanyViewHolder extends BaseViewHolder<ItemSingleCompanyBinding, SingleCompanyViewModel> implements SingleCompanyView {

    private String source;
    private Location location;

    public SingleCompanyViewHolder(View view, String source, Location location) {
        super(view);

        this.source = source;
        this.location = location;

        // Injection runs before bindContentView, so the view model is set when the view is bound.
        viewHolderComponent().inject(this);

        bindContentView(view);
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public Location getLocation() {
        return location;
    }
}
