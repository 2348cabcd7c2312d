/*
 * Binds one item_studies row to its own injected StudiesViewModel and moves focus through the
 * row's fields. inject must run first so viewModel() is set before attachView, and the holder
 * registers itself as the model's FocusDirector so a picked date can advance focus. Gaining focus
 * on either date field opens its picker and hides the keyboard, while losing focus does nothing.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.studies;

import android.view.FocusFinder;
import android.view.View;
import android.widget.LinearLayout;

import de.ixletec.talenthero.databinding.ItemStudiesBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.profile.edit.cv.FocusDirector;

public class StudiesViewHolder extends BaseViewHolder<ItemStudiesBinding, StudiesViewModel>
        implements MvvmView, FocusDirector {

    public StudiesViewHolder(View itemView, StudiesView view) {
        super(itemView);
        viewHolderComponent().inject(this);
        bindContentView(itemView);
        viewModel().attachView(view);
        viewModel().setFocusDirector(this);

        binding.studiesFrom.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) return;
            viewModel.onFromClick(v);
            view.hideKeyboard();
        });
        binding.studiesTo.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) return;
            viewModel.onToClick(v);
            view.hideKeyboard();
        });
    }

    @Override
    public void focusNext(int viewId) {
        View rootView = binding.getRoot();
        // The root is cast to LinearLayout, so the layout root must be one; findNextFocus returns
        // null when no focusable view follows, and then nothing happens.
        View nextView = FocusFinder.getInstance().findNextFocus((LinearLayout) rootView,
                rootView.findViewById(viewId), View.FOCUS_FORWARD);
        if(nextView != null){
            nextView.requestFocus();
        }
    }

}
