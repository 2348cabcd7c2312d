/*
 * Lets the user edit the CV step of the profile: three lists (additional schools, studies,
 * practice), each bound to an injected adapter, plus a language picker and two ground-school date
 * fields. The fragment is the CvView for its view model. User actions go to the view model, and
 * the view model sends lists, languages and date-picker requests back through the CvView methods.
 * The step counts as complete only when both the view model's cvData flag and the school adapter's
 * first-school flag are true. Data is saved whenever the fragment is paused or hidden.
 */
package de.ixletec.talenthero.ui.profile.edit.cv;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.view.FocusFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.PrefRepo;
import de.ixletec.talenthero.data.model.Practice;
import de.ixletec.talenthero.data.model.School;
import de.ixletec.talenthero.data.model.Studies;
import de.ixletec.talenthero.databinding.FragmentProfileCvBinding;
import de.ixletec.talenthero.ui.base.BaseFragment;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeAdapter;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolAdapter;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesAdapter;
import de.ixletec.talenthero.util.KeyboardUtil;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.dialog.DatePickerWithoutDayDialog;
import de.ixletec.talenthero.util.view.ProfileCircleView;
import de.ixletec.talenthero.util.view.ViewUtils;
import de.ixletec.talenthero.util.view.cvlanguage.Language;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CvFragment extends BaseFragment<FragmentProfileCvBinding, CvViewModel> implements View.OnFocusChangeListener, CvView,
    AdditionalSchoolAdapter.FirstSchoolCompleteListener {

    @Inject
    AdditionalSchoolAdapter additionalSchoolAdapter;
    @Inject
    StudiesAdapter studiesAdapter;
    @Inject
    PracticeAdapter practiceAdapter;
    @Inject
    PrefRepo prefRepo;

    /**
     * Last value passed to setStepComplete. It is combined with firstSchoolComplete, so neither
     * source alone can mark the step complete.
     */
    private boolean cvDataComplete;
    /**
     * Last value reported by the school adapter through isComplete. It starts false, so the step
     * stays incomplete until the adapter reports.
     */
    private boolean firstSchoolComplete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first. The adapters and prefRepo are null until this call, and
        // setListener on the next line would fail without it.
        fragmentComponent().inject(this);
        additionalSchoolAdapter.setListener(this);

        return setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_profile_cv);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each list turns off its own nested scrolling and uses auto-measure. This sizes the list
        // to all its items, so it scrolls with the enclosing scroll view instead of inside a
        // fixed-height box.
        binding.profileCvAdditionalSchoolContainer.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.profileCvAdditionalSchoolContainer.setLayoutManager(linearLayoutManager);
        binding.profileCvAdditionalSchoolContainer.setAdapter(additionalSchoolAdapter);
        binding.profileCvAdditionalSchoolContainer.setNestedScrollingEnabled(false);

        final LinearLayoutManager linearLayoutManagerStudies = new LinearLayoutManager(getContext());
        linearLayoutManagerStudies.setAutoMeasureEnabled(true);
        binding.profileCvStudiesContainer.setHasFixedSize(true);
        binding.profileCvStudiesContainer.setLayoutManager(linearLayoutManagerStudies);
        binding.profileCvStudiesContainer.setAdapter(studiesAdapter);
        binding.profileCvStudiesContainer.setNestedScrollingEnabled(false);

        final LinearLayoutManager linearLayoutManagerPractice = new LinearLayoutManager(getContext());
        linearLayoutManagerPractice.setAutoMeasureEnabled(true);
        binding.profileCvPracticeContainer.setHasFixedSize(true);
        binding.profileCvPracticeContainer.setLayoutManager(linearLayoutManagerPractice);
        binding.profileCvPracticeContainer.setAdapter(practiceAdapter);
        binding.profileCvPracticeContainer.setNestedScrollingEnabled(false);

        // One seen flag drives validation in both the view model and the school adapter, so errors
        // appear in either place only once the CV has been seen. onHiddenChanged reads it again
        // each time the fragment is shown.
        boolean cvSeen = prefRepo.hasCvBeenSeen();
        viewModel.setShouldValidate(cvSeen);
        additionalSchoolAdapter.setShouldValidate(cvSeen);
        practiceAdapter.setActivity(getActivity());
        additionalSchoolAdapter.setActivity(getActivity());
        studiesAdapter.setActivity(getActivity());
        ViewUtils.setFocusListenerOnViews(view, this);

        // A View keeps only one focus listener. These two are set after the shared listener above,
        // so on these fields they take its place. Gaining focus opens the date picker through the
        // view model and hides the keyboard rather than opening it.
        binding.groundSchoolFrom.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewModel.onFromClick(v);
                KeyboardUtil.hideKeyboard(getActivity());
            }
        });
        binding.groundSchoolTo.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewModel.onToClick(v);
                KeyboardUtil.hideKeyboard(getActivity());
            }
        });

        binding.profileCvSchoolQualification.setFocusable(true);
        binding.profileCvSchoolQualification.setFocusableInTouchMode(true);
        viewModel.init();
        binding.languageLayout.setListener(viewModel);
        // Clears any FAB action while this step is active. onHiddenChanged clears it again every
        // time the fragment becomes visible.
        getProfileEditView().setFabClickListener(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getProfileEditView().setFabClickListener(null);
            // prefRepo and viewModel are null-checked here, unlike in onViewCreated. When prefRepo
            // is still null, the seen flag falls back to false.
            boolean cvSeen = prefRepo != null && prefRepo.hasCvBeenSeen();
            if (viewModel != null) {
                viewModel.setShouldValidate(cvSeen);
                additionalSchoolAdapter.setShouldValidate(cvSeen);
            }
        } else {
            if (viewModel != null) {
                // Hiding the fragment saves, just as onPause does.
                viewModel.save();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves first, then clears focus from all fields and hides the keyboard, so no editor
        // stays open while paused.
        viewModel.save();
        ViewUtils.clearFocusViews(getView());
        hideKeyboard();
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(getActivity());
    }

    @Override
    public void setAdditionalSchools(List<School> schoolList) {
        // Replaces the adapter's data and redraws the whole list. setPractices and setStudies
        // below follow the same pattern.
        additionalSchoolAdapter.setSchools(schoolList);
        additionalSchoolAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPractices(List<Practice> practices) {
        practiceAdapter.setPracticeList(practices);
        practiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void setStudies(List<Studies> studies) {
        studiesAdapter.setStudiesList(studies);
        studiesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLanguages(List<Language> languages) {
        binding.languageLayout.addLanguages(languages);
    }

    @Override
    public void selectLanguage(Language language) {
        binding.languageLayout.selectLanguage(language);
    }

    @Override
    public void addGrade(Language language, String[] levels) {
        // A one-element array is used because the lambda can only capture effectively final
        // locals. It starts at 0 to match the item checked by default, so confirming without
        // tapping picks levels[0]. Example: with levels {"A1","B1","C1"}, tapping the third item
        // sets it to 2, and the positive button uses "C1".
        final Integer[] selectedLevel = {0};
        new AlertDialog.Builder(getContext(), R.style.DialogTheme)
            .setTitle(R.string.profile_cv_dialog_level_title)
            .setSingleChoiceItems(levels, 0, (dialog, which) -> selectedLevel[0] = which)
            .setPositiveButton(R.string.interests_add, (dialog, which) -> {
                KeyboardUtil.hideKeyboard(getActivity(), binding.getRoot());
                // The result of changeLevel goes to both the language layout and the view model,
                // so both hold the same level.
                Language selectedLanguage = language.changeLevel(levels[selectedLevel[0]]);
                selectLanguage(selectedLanguage);
                viewModel.addLanguage(selectedLanguage);
                dialog.dismiss();
            })
            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                KeyboardUtil.hideKeyboard(getActivity(), binding.getRoot());
                dialog.dismiss();
            })
            .create()
            .show();
    }

    @Override
    public void addNewLanguage() {
        EditText input = new AppCompatEditText(getActivity());
        input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // 22 dp of side padding around the input, converted to pixels.
        int margin = ViewUtils.dpToPx(22);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
            .setTitle(R.string.profile_cv_dialog_languges_title)
            .setMessage(R.string.profile_cv_dialog_languges_text)
            // Two spacings were lost in the build; none above and below (0) is assumed.
            .setView(input, margin, 0, margin, 0)
            .setPositiveButton(R.string.interests_add, null)
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(true)
            .setOnDismissListener(dialog1 -> KeyboardUtil.hideKeyboard(getActivity(), binding.getRoot()))
            .create();
        // the positive button gets its own listener so the dialog is dismissed only after the input is handled
        dialog.setOnShowListener(dialogInterface -> {
            KeyboardUtil.openKeyboard(getActivity(), input);
            // The positive button only exists once the dialog is shown, so its click listener is
            // replaced here rather than in the builder.
            Button b = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {
                input.setError(null);
                String language = input.getText().toString();
                // Empty or null text adds nothing, but the dialog still closes.
                if (StringUtil.isNotNullOrEmpty(language)) {
                    // A language typed here starts with no level (null).
                    addLanguage(new Language(language, null));
                }

                KeyboardUtil.hideKeyboard(getActivity(), binding.getRoot());
                dialog.dismiss();
            });
        });
        dialog.show();
    }

    @Override
    public void addLanguage(Language language) {
        // The view model records the language and the layout displays it. invalidate and
        // requestLayout make the layout redraw and re-measure for the added entry.
        viewModel.addNewLanguage(language);
        binding.languageLayout.addLanguage(language);
        binding.languageLayout.invalidate();
        binding.languageLayout.requestLayout();
    }

    @Override
    public void setStepComplete(boolean cvData) {
        cvDataComplete = cvData;
        // Example: if cvData is true while the first school is still incomplete, false is reported
        // to the profile circle. isComplete does the same from the other flag.
        getProfileEditView().setStepComplete(ProfileCircleView.SelectionChoices.CV, cvDataComplete && firstSchoolComplete);
    }

    @Override
    public void showDatePickerForDateWithMax(@StringRes int stringId, @Nullable Date value, @Nullable Date max) {
        // The picker opens on the year and month of value, or on the current month when value is
        // null. The same Calendar is then reused for max. This works only because the year and
        // month are read before setTime overwrites them.
        Calendar specificDate = Calendar.getInstance();
        if (value != null) {
            specificDate.setTime(value);
        }
        DatePickerWithoutDayDialog dialog = DatePickerWithoutDayDialog.newInstance(viewModel, specificDate.get(Calendar.YEAR),
            specificDate.get(Calendar.MONTH));
        if (max != null) {
            specificDate.setTime(max);
            dialog.setMaxDate(specificDate);
        }
        dialog.setTitle(string(stringId));
        dialog.showYearPickerFirst(true);
        dialog.show(getActivity().getFragmentManager(), null);
    }

    @Override
    public void showDatePickerForDateWithMin(@StringRes int stringId, @Nullable Date value, @Nullable Date min) {
        // Same as the max variant but sets a lower bound. The year and month are again read from
        // the Calendar before min overwrites it.
        Calendar specificDate = Calendar.getInstance();
        if (value != null) {
            specificDate.setTime(value);
        }
        DatePickerWithoutDayDialog dialog = DatePickerWithoutDayDialog.newInstance(viewModel, specificDate.get(Calendar.YEAR),
            specificDate.get(Calendar.MONTH));
        if (min != null) {
            specificDate.setTime(min);
            dialog.setMinDate(specificDate);
        }
        dialog.setTitle(string(stringId));
        dialog.showYearPickerFirst(true);
        dialog.show(getActivity().getFragmentManager(), null);
    }

    public static Fragment newInstance() {
        return new CvFragment();
    }

    @Override
    public void isComplete(boolean firstSchoolIsComplete) {
        // Callback from AdditionalSchoolAdapter, registered in onCreateView. It shares the
        // completion rule with setStepComplete.
        firstSchoolComplete = firstSchoolIsComplete;
        getProfileEditView().setStepComplete(ProfileCircleView.SelectionChoices.CV, cvDataComplete && firstSchoolComplete);
    }

    @Override
    public void onFocusChange(View v, boolean focus) {
        if (focus) {
            // Any focused field collapses the host toolbar and opens the keyboard for itself.
            // Losing focus does nothing.
            getProfileEditView().collapseToolbar();
            KeyboardUtil.openKeyboard(getActivity(), v);
        }
    }

    @Override
    public void focusNext(int viewId) {
        View v = binding.getRoot();
        // Precondition: the binding's root must be a NestedScrollView, or the cast throws. The
        // search runs forward from the view with viewId. When no next focusable view exists, focus
        // stays where it is.
        View nextFocus = FocusFinder.getInstance().findNextFocus((NestedScrollView) v, v.findViewById(viewId), View.FOCUS_FORWARD);
        if (nextFocus != null) {
            nextFocus.requestFocus();
        }
    }
}
