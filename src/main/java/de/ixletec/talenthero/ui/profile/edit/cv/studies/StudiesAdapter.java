/*
 * Shows a list of Studies entries in a RecyclerView, with one item_studies row per entry, and
 * serves as the StudiesView that every row's view model calls back into. onCreateViewHolder passes
 * the adapter itself to each StudiesViewHolder, and onBindViewHolder pushes the entry at that
 * position into the holder's view model. The list from setStudiesList is kept by reference, so
 * remove also changes the caller's list, and setActivity supplies the Activity that hideKeyboard
 * uses.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.studies;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class StudiesAdapter extends RecyclerView.Adapter<StudiesViewHolder> implements StudiesView {
    private List<Studies> studiesList = new ArrayList<>();
    private Activity activity;

    @Inject
    public StudiesAdapter() {
    }

    @Override
    public StudiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_studies, parent, false);
        return new StudiesViewHolder(view, this);
    }
    @Override
    public void onBindViewHolder(StudiesViewHolder holder, int position) {
        holder.viewModel().update(studiesList.get(position));
    }
    @Override
    public int getItemCount() {
        return studiesList.size();
    }
    @Override
    public void remove(Studies studies) {
        // List.remove matches by equals and drops only the first match, and notifyDataSetChanged
        // rebinds every row because no position is known here.
        studiesList.remove(studies);
        notifyDataSetChanged();
    }
    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(activity);
    }
    public void setStudiesList(List<Studies> studiesList) {
        this.studiesList = studiesList;
    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
