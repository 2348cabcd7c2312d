/*
 * Wraps a CompaniesView in a RecyclerView holder. update hands the view a company list and
 * collapses it with GONE when the list is null or empty. start, stop, next and random pass through
 * to the view only when the layout had one. updateAutoscroll stores the flag and at once starts or
 * stops the view to match it.
 */
package de.ixletec.talenthero.ui.list.detail.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.util.view.CompaniesView;

import java.util.List;

public class CompaniesViewHolder extends RecyclerView.ViewHolder {

    private CompaniesView mView;
    /**
     * Only applyScroll reads this, so the initial true has no effect until updateAutoscroll is
     * called.
     */
    private boolean isAutoscroll = true;

    public CompaniesViewHolder(View itemView) {
        super(itemView);

        mView = (CompaniesView) itemView.findViewById(R.id.companies);
    }


    public void update(List<Company> companies) {
        boolean visible = companies != null && companies.size() > 0;
        mView.setCompanies(companies);
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void start() {
        if (mView != null) {
            mView.start();
        }
    }

    public void stop() {
        if (mView != null) {
            mView.stop();
        }
    }

    public void next() {
        if (mView != null) {
            mView.next();
        }
    }

    public void random() {
        if (mView != null) {
            mView.random();
        }
    }

    public void updateAutoscroll(boolean isAutoscroll) {
        this.isAutoscroll = isAutoscroll;
        applyScroll();
    }

    private void applyScroll() {
        if (isAutoscroll) {
            start();
        } else {
            stop();
        }
    }
}
