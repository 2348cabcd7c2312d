/*
 * Row holder that injects its AdditionalSchoolViewModel, binds the item layout, attaches the view
 * model to the adapter's AdditionalSchoolsView, and registers itself so the view model can move
 * focus through focusNext. The date fields open their pickers and hide the keyboard when they gain
 * focus, not on click.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.school;

import android.view.FocusFinder;
import android.view.View;
import android.widget.LinearLayout;

import de.ixletec.talenthero.databinding.ItemAdditionalSchoolBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.profile.edit.cv.FocusDirector;

public class AdditionalSchoolVH
		extends
			BaseViewHolder<ItemAdditionalSchoolBinding, AdditionalSchoolViewModel>
		implements
			MvvmView,
			FocusDirector{

	public AdditionalSchoolVH(View itemView, final AdditionalSchoolsView venuesView) {
		super(itemView);
		// Injection runs first so that viewModel() is set for every call below.
		viewHolderComponent().inject(this);
		bindContentView(itemView);
		viewModel().attachView(venuesView);
		viewModel().setFocusDirector(this);
		binding.schoolFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if(b) {
					viewModel.onFromClick(view);
					venuesView.hideKeyboard();
				}
			}
		});
		// Making the type field focusable lets the forward focus search stop on it.
		binding.schoolType.setFocusable(true);
		binding.schoolType.setFocusableInTouchMode(true);
		binding.schoolTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if(b) {
					viewModel.onToClick(view);
					venuesView.hideKeyboard();
				}
			}
		});
	}

	@Override
	public void focusNext(int id) {
		LinearLayout rootView = (LinearLayout) binding.getRoot();
		View currentView = rootView.findViewById(id);
		// The search is limited to this row's root view, so focus never moves into another row.
		View nextFocus = FocusFinder.getInstance().findNextFocus(rootView, currentView, View.FOCUS_FORWARD);
		if(nextFocus != null) {
			nextFocus.requestFocus();
		}
	}


}
