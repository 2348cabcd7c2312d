/*
 * Screen for the general profile step. It binds the form to GeneralViewModel and implements
 * GeneralView, so the view model can show the email error, open the birthday picker, move focus,
 * mark the step complete and open the privacy page. Every field collapses the toolbar and opens
 * the keyboard on focus, except the birthday field, which opens a date picker instead. The form is
 * saved when the fragment is paused or hidden.
 */
package de.ixletec.talenthero.ui.profile.edit.general;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.FocusFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.databinding.FragmentProfileGeneralBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.main.ModalWebActivity;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.view.ProfileCircleView;
import de.ixletec.talenthero.util.view.ViewUtils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class GeneralFragment extends BaseFragment<FragmentProfileGeneralBinding, GeneralViewModel> implements View.OnFocusChangeListener, GeneralView {

    @Inject
    PrefRepo prefRepo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before the view is bound, so prefRepo is set by the time onViewCreated
        // reads it.
        fragmentComponent().inject(this);

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_profile_general);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Passes no listener for the shared floating button while this page is shown.
        getProfileEditView().setFabClickListener(null);
        // Validation is turned on only if prefRepo reports that the general page has been seen
        // before.
        viewModel.setShouldValidate(prefRepo.hasGeneralBeenSeen());

        // set this class as focuslistener on all views of this page
        ViewUtils.setFocusListenerOnViews(view, this);

        // This is set after the bulk call above, so it replaces this fragment's listener on the
        // birthday field. Focusing that field opens the picker and hides the keyboard rather than
        // opening it.
        binding.profileGeneralBirthday.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewModel.onBirthDayClick(v);
                KeyboardUtil.hideKeyboard(getActivity());
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            getProfileEditView().setFabClickListener(null);
            // Guards against a visibility change arriving before these fields have been injected.
            if (viewModel != null) {
                viewModel.setShouldValidate(prefRepo != null && prefRepo.hasGeneralBeenSeen());
            }
        } else if (viewModel != null) {
            // Hiding the page saves the form, just as onPause does.
            viewModel.save();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.save();
    }

    @Override
    public void setEmailError(boolean visible) {
        // A null error clears the message on the email field.
        binding.profileGeneralEmailLayout.setError(visible ? string(R.string.profile_general_email_error) : null);
    }

    @Override
    public void showDatePickerForDate(Date date) {
        Calendar calendar = Calendar.getInstance();

        // A null date leaves the calendar on the current day, so the picker opens on today.
        if (date != null) {
            calendar.setTime(date);
        }

        // The view model is passed as the date listener, so a chosen date reaches its onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(viewModel,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Caps selection at today, so no future birthday can be picked.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setTitle(string(R.string.profile_general_birthday));
        // The option and its value were lost in the build; a birthday picker opening on the year is assumed.
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.show(getActivity().getFragmentManager(), null);
    }

    @Override
    public void setStepComplete(boolean complete) {
        getProfileEditView().setStepComplete(ProfileCircleView.SelectionChoices.PROFILE, complete);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {

            getProfileEditView().collapseToolbar();

            KeyboardUtil.openKeyboard(getActivity(), v);
        }
    }

    @Override
    public void focusNext(int viewId) {
        // Assumes the layout root is a NestedScrollView. The forward focus search runs inside it,
        // starting from the view with the given id.
        NestedScrollView nestedScrollView = (NestedScrollView) binding.getRoot();

        View source = nestedScrollView.findViewById(viewId);

        View next = FocusFinder.getInstance().findNextFocus(nestedScrollView, source, View.FOCUS_FORWARD);

        // When no focusable view follows the source, focus stays where it is.
        if (next != null) {
            next.requestFocus();
        }
    }

    @Override
    public void openPrivacyUrl(String url, String title) {
        startActivity(ModalWebActivity.getStartIntent(getContext(), url, title));
    }
}
