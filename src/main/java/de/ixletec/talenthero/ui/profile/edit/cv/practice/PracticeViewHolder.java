/*
 * Row holder for one practice entry. It injects its own PracticeViewModel, binds the row layout,
 * attaches the shared PracticeView and registers itself as the focus director. Gaining focus on
 * either date field opens the matching month picker and hides the keyboard, so the date fields
 * never take typed input.
 */
package de.ixletec.talenthero.ui.profile.edit.cv.practice;

import android.view.FocusFinder;
import android.view.View;
import android.widget.LinearLayout;

import de.ixletec.talenthero.databinding.ItemPracticeBinding;
import de.ixletec.talenthero.ui.base.BaseViewHolder;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.profile.edit.cv.FocusDirector;

public class PracticeViewHolder extends BaseViewHolder<ItemPracticeBinding, PracticeViewModel> implements MvvmView, FocusDirector {

    public PracticeViewHolder( View itemView, final PracticeView practiceView ) {
        super( itemView );

        // Injection comes first, so the view model exists before it is bound and attached.
        viewHolderComponent().inject( this );
        bindContentView( itemView );

        viewModel().attachView( practiceView );
        viewModel().setFocusDirector( this );

        binding.practiceFrom.setOnFocusChangeListener( ( v, hasFocus ) -> {
            if ( hasFocus ) {
                viewModel.onFromClick( v );
                practiceView.hideKeyboard();
            }
        } );

        binding.practiceTo.setOnFocusChangeListener( ( v, hasFocus ) -> {
            if ( hasFocus ) {
                viewModel.onToClick( v );
                practiceView.hideKeyboard();
            }
        } );
    }

    @Override
    public void focusNext( int focusViewId ) {
        View item = binding.getRoot();
        // Searches forward from the view with the given id inside this row's root, which is cast
        // to LinearLayout. When nothing focusable follows, focus stays where it is.
        View newFocus = FocusFinder.getInstance().findNextFocus( (LinearLayout) item, item.findViewById( focusViewId ), View.FOCUS_FORWARD );

        if ( newFocus != null ) {
            newFocus.requestFocus();
        }
    }
}
