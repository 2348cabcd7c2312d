/*
 * Shows the user's interests as chips and lets them add new ones through a dialog, handing every
 * user action to InterestsViewModel. The view model is injected in onCreateView and bound as the
 * chip layout's listener. In onViewCreated it is registered as the profile editor's floating
 * button listener and told to load data. The view model then calls back through the InterestsView
 * methods here to show the loaded chips, append one chip, open the add dialog and mark the
 * interests step complete or not.
 */
package de.ixletec.talenthero.ui.profile.edit.interests;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Interest;
import de.ixletec.talenthero.databinding.FragmentProfileInterestsBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.ProfileCircleView;
import de.ixletec.talenthero.util.view.ViewUtils;
import de.ixletec.talenthero.util.view.chips.Chip;

import java.util.List;

public class InterestsFragment extends BaseFragment<FragmentProfileInterestsBinding, InterestsViewModel> implements InterestsView {


    public InterestsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first because viewModel is read two lines below as the chip
        // listener.
        fragmentComponent().inject(this);
        View fragmentView = setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_profile_interests);
        binding.chipsLayout.setListener(viewModel);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getProfileEditView().setFabClickListener(viewModel);

        // The loaded chips are delivered back to showChips, which writes into the binding created
        // in onCreateView.
        viewModel.init();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding changes nothing; only becoming visible again needs work.
        if (hidden) {
            return;
        }

        // The floating button belongs to the surrounding profile edit view, so on each return to
        // visibility this fragment points the button back at its own view model.
        getProfileEditView().setFabClickListener(viewModel);
    }

    @Override
    public void showChips(List<Chip> chips) {
        binding.chipsLayout.addChips(chips);
    }

    @Override
    public void addChip(Chip chip) {
        binding.chipsLayout.addChip(chip);
        // After a single chip is appended, the layout is redrawn and re-measured so the new chip
        // appears in place.
        binding.chipsLayout.invalidate();
        binding.chipsLayout.requestLayout();
    }

    @Override
    public void addNewInterest() {
        final EditText editText = new AppCompatEditText(getActivity());
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        int margin = ViewUtils.dpToPx(22);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setTitle(R.string.profile_interest_new)
                // Two spacings were lost in the build; none above and below (0) is assumed.
                .setView(editText, margin, 0, margin, 0)
                .setPositiveButton(R.string.interests_add, null)
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true)
                .setOnDismissListener(dialog1 -> {
                    // Any dismissal, including cancel or tapping outside, hides the keyboard
                    // against the fragment's root view.
                    KeyboardUtil.hideKeyboard(getActivity(), binding.getRoot());
                })
                .create();

        // The positive button is wired up on show so that it does not close the dialog by itself
        dialog.setOnShowListener(dialogInterface -> {
            KeyboardUtil.openKeyboard(getActivity(), editText);
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                editText.setError(null);
                String newInterests = editText.getText().toString();
                // Empty input adds nothing and records no tracking event, yet the dialog still
                // closes below.
                if (StringUtil.isNotNullOrEmpty(newInterests)) {
                    // Only a comma followed by a space splits: "Music, Sport" becomes two
                    // interests, while "Music,Sport" stays one label.
                    String[] splitted = newInterests.split(", ");
                    for (String interestLabel : splitted) {
                        Interest newInterest = new Interest();
                        newInterest.setCreatedByUser(true);
                        newInterest.setSelected(true);
                        newInterest.setLabel(interestLabel);
                        // Each label becomes its own interest marked as user-created and selected;
                        // the view model stores it and appends a chip.
                        viewModel.addInterest(newInterest);
                    }
                    XitiUtil.trackScreen("user_profile_interests_add");
                }

                KeyboardUtil.hideKeyboard(getActivity(), binding.getRoot());
                dialog.dismiss();
            });
        });

        dialog.show();
    }

    @Override
    public void setStepComplete(boolean isComplete) {
        // Reports the interests step state to the profile edit view under the INTERESTS choice.
        getProfileEditView().setStepComplete(ProfileCircleView.SelectionChoices.INTERESTS, isComplete);
    }
}
