/*
 * Shows a list of School entries, one AdditionalSchoolVH per entry, and serves as the
 * AdditionalSchoolsView those rows call back into. Row 0 is treated apart from the others: its
 * remove button is hidden, and it alone can be marked required. Completeness reported by any row
 * is passed on to the FirstSchoolCompleteListener. The caller's list is kept rather than copied,
 * so remove() changes that list too.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.school;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.databinding.ItemAdditionalSchoolBinding;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class AdditionalSchoolAdapter extends RecyclerView.Adapter<AdditionalSchoolVH> implements AdditionalSchoolsView{

	private List<School> schools = new ArrayList<>();
	private FirstSchoolCompleteListener listener;
	private boolean shouldValidate;
	private Activity activity;

	@Inject
	AdditionalSchoolAdapter() {
	}

	public void setSchools(List<School> schools) {
		this.schools = schools;
		if (listener != null) {
			// When a listener is set, the list must not be empty, because its first entry is read
			// here.
			listener.isComplete(schools.get(0).isComplete());
		}
	}

	public void setListener(FirstSchoolCompleteListener listener) {
		this.listener = listener;
	}

	@Override
	public AdditionalSchoolVH onCreateViewHolder(ViewGroup parent, int viewType) {
		//create view
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View itemView = inflater.inflate(R.layout.item_additional_school, parent, false);

		return new AdditionalSchoolVH(itemView, this);
	}

	@Override
	public void onBindViewHolder(AdditionalSchoolVH holder, int position) {
		// Only row 0 is required, and only after setShouldValidate(true). This is set before
		// update() because update() reports completeness only when required is on.
		holder.viewModel().setRequired(position == 0 && shouldValidate);
		//bind viewModel with School object from list
		holder.viewModel().update(schools.get(position));
		((ItemAdditionalSchoolBinding)holder.binding()).remove.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public int getItemCount() {
		return schools.size();
	}

	@Override
	public void remove(School school) {
		// Removes the matching entry by equals. The full rebind then moves the hidden remove
		// button and the required flag onto whichever entry is now first.
		schools.remove(school);
		notifyDataSetChanged();
	}

	@Override
	public void setSchoolComplete(boolean isComplete) {
		//report completeness of the first item to the listener
		if (listener != null) {
			listener.isComplete(isComplete);
		}
	}

	public void setShouldValidate(boolean shouldValidate) {
		this.shouldValidate = shouldValidate;
		// Only row 0 depends on this flag, so only that row is rebound.
		notifyItemChanged(0);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void hideKeyboard() {
		KeyboardUtil.hideKeyboard(activity);
	}

	public interface FirstSchoolCompleteListener {
		void isComplete(boolean isComplete);
	}
}
