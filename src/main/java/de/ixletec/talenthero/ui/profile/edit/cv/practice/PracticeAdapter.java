/*
 * RecyclerView adapter that shows Practice entries, one item_practice row each, and serves as the
 * PracticeView that each row's view model reports to. Rows bind by position into the list given
 * through setPracticeList. Removals take entries out of that same list and redraw every row. The
 * keyboard is hidden through the Activity set by setActivity.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.practice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class PracticeAdapter extends RecyclerView.Adapter<PracticeViewHolder> implements PracticeView {

    private List<Practice> practiceList = new ArrayList<Practice>();
    private Activity activity;

    @Inject
    public PracticeAdapter() {
    }

    /**
     * Keeps the passed list itself rather than a copy, so removals here change the caller's list.
     * No change is notified, so the caller must refresh the adapter.
     */
    public void setPracticeList( List<Practice> practiceList ) {
        this.practiceList = practiceList;
    }


    @Override
    public PracticeViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        final LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
        final View view = inflater.inflate( R.layout.item_practice, parent, false );

        // The adapter passes itself as the PracticeView, so every row's remove and hideKeyboard
        // calls land here.
        return new PracticeViewHolder( view, this );
    }

    @Override
    public void onBindViewHolder( PracticeViewHolder holder, int position ) {
        // Holders are reused, so the same view model is pointed at the Practice at this position.
        holder.viewModel().update( practiceList.get( position ) );
    }

    @Override
    public int getItemCount() {
        return practiceList.size();
    }

    @Override
    public void remove( Practice practice ) {
        practiceList.remove( practice );
        // Redraws all rows, since the removed position is not tracked.
        notifyDataSetChanged();
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard( activity );
    }

    public void setActivity( Activity activity ) {
        this.activity = activity;
    }
}
