/*
 * Holds the general profile form for GeneralFragment. attachView loads the GeneralData record from
 * the repository and save writes it back, so attachView must run before any getter or setter
 * touches the record. Each text setter changes the record only when the value differs, then raises
 * that field's binding property and reports the record's completeness to the view. Email input is
 * checked against a pattern, the gender spinner index is mapped to a label, and the picked date
 * arrives through onDateSet.
 */
package de.ixletec.talenthero.ui.profile.edit.general;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.localytics.android.Localytics;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.local.GeneralDataRepo;
import de.ixletec.talenthero.data.model.GeneralData;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@PerFragment
public class GeneralViewModel extends BaseViewModel<GeneralView> implements DatePickerDialog.OnDateSetListener {

    /**
     * The part before the @ takes word characters, dots and hyphens. After the @ come one or more
     * labels, each ending in a dot, then at least two letters. CASE_INSENSITIVE lets those letters
     * be any case, but a domain with no dot, or one ending in digits, fails.
     */
    private static final String EMAIL_REGEX = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
    /**
     * Renders the birthday as a two-digit day, a two-digit month and a four-digit year, separated
     * by dots.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    private GeneralDataRepo generalDataRepo;
    /**
     * Null until attachView loads it from the repository.
     */
    private GeneralData generalData;
    /**
     * Read through getShouldValidate; the fragment sets it from whether the page was seen before.
     */
    private boolean shouldValidate = true;

    private final Pattern emailPattern;
    /**
     * Spinner labels by position; position 0 stands for no gender.
     */
    private String[] genders;

    private String privacy;
    private String privacyUrl;
    private String privacyTitle;

    @Inject
    public GeneralViewModel(GeneralDataRepo generalDataRepo, Resources res) {
        this.generalDataRepo = generalDataRepo;
        this.emailPattern = Pattern.compile(EMAIL_REGEX, Pattern.CASE_INSENSITIVE);

        this.genders = res.getStringArray(R.array.profile_general_gender);
        // The HTML resource is turned into styled text and then flattened with toString, so the
        // tags are dropped and only the plain text is kept.
        this.privacy = getPrivacyHtml(res.getString(R.string.profile_general_infotext)).toString();
        this.privacyUrl = res.getString(R.string.general_privacy_url);
        this.privacyTitle = res.getString(R.string.general_privacy_title);
    }

    @Override
    public void attachView(GeneralView view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);

        // Reloads the record each time a view attaches, replacing any unsaved edits held here.
        this.generalData = generalDataRepo.get();
    }

    /**
     * Save the data to the repository.
     */
    public void save() {
        generalDataRepo.update(this.generalData);
    }

    public void setShouldValidate(boolean shouldValidate) {
        this.shouldValidate = shouldValidate;
        this.notifyChange();
    }

    public boolean getShouldValidate() {
        return this.shouldValidate;
    }

    public String getFirstName() {
        return nullSafe(this.generalData.getFirstName());
    }

    public void setFirstName(String firstName) {
        // The argument must be non-null, since equals is called on it, and an unchanged value
        // causes no notification. The other text setters follow the same pattern.
        if (!firstName.equals(this.generalData.getFirstName())) {
            this.generalData.setFirstName(firstName);
            notifyAndCheck(15);
        }
    }

    /**
     * Notify the given binding property id and update the step completion.
     */
    private void notifyAndCheck(int property) {
        // The number is a binding property id, passed on as is. A view must be attached, since
        // view() is used for the completeness report.
        notifyPropertyChanged(property);
        view().setStepComplete(this.generalData.isComplete());
    }

    public String getLastName() {
        return nullSafe(this.generalData.getLastName());
    }

    public void setLastName(String lastName) {
        if (!lastName.equals(this.generalData.getLastName())) {
            this.generalData.setLastName(lastName);
            notifyAndCheck(26);
        }
    }

    public String getStreet() {
        return nullSafe(this.generalData.getStreetName());
    }

    public void setStreet(String street) {
        if (!street.equals(this.generalData.getStreetName())) {
            this.generalData.setStreetName(street);
            notifyAndCheck(50);
        }
    }

    public String getStreetNumber() {
        return nullSafe(this.generalData.getStreetNumber());
    }

    public void setStreetNumber(String number) {
        if (!number.equals(this.generalData.getStreetNumber())) {
            this.generalData.setStreetNumber(number);
            notifyAndCheck(51);
        }
    }

    public String getDistrictCode() {
        return nullSafe(this.generalData.getDistrictCode());
    }

    public void setDistrictCode(String districtCode) {
        if (!districtCode.equals(this.generalData.getDistrictCode())) {
            this.generalData.setDistrictCode(districtCode);
            notifyAndCheck(12);
        }
    }

    public String getCity() {
        return nullSafe(this.generalData.getCity());
    }

    public void setCity(String city) {
        if (!city.equals(this.generalData.getCity())) {
            this.generalData.setCity(city);
            notifyAndCheck(7);
        }
    }

    public void onBirthDayClick(View view) {
        view().showDatePickerForDate(generalData.getBirthDay());
    }

    public String getBirthDay() {
        return nullSafe(this.generalData.getBirthDay(), DATE_FORMAT);
    }

    public String getBirthCity() {
        return nullSafe(this.generalData.getBirthCity());
    }

    public void setBirthCity(String birthCity) {
        if (!birthCity.equals(this.generalData.getBirthCity())) {
            this.generalData.setBirthCity(birthCity);
            notifyAndCheck(4);
        }
    }

    public String getPhoneNumber() {
        return nullSafe(this.generalData.getPhoneNumber());
    }

    public void setPhoneNumber(String phoneNumber) {
        if (!phoneNumber.equals(this.generalData.getPhoneNumber())) {
            this.generalData.setPhoneNumber(phoneNumber);
            notifyAndCheck(31);
        }
    }

    public String getEmail() {
        return nullSafe(this.generalData.getEmail());
    }

    public void setEmail(String email) {
        if (!email.equals(this.generalData.getEmail())) {
            Matcher matcher = this.emailPattern.matcher(email);

            // Clears any earlier error before the check, so a valid entry removes it.
            view().setEmailError(false);

            if (matcher.matches()) {
                this.generalData.setEmail(email);
                notifyAndCheck(13);
            } else {
                // An invalid address is not kept: the record's email becomes null and the error is
                // shown, with no property notification or completeness report.
                this.generalData.setEmail(null);
                view().setEmailError(true);
            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Sets year, month and day on a calendar for the current moment. The month uses Calendar's
        // zero-based numbering, matching what showDatePickerForDate passed to the picker.
        calendar.set(year, month, day);

        if (!calendar.getTime().equals(generalData.getBirthDay())) {
            generalData.setBirthDay(calendar.getTime());
            notifyAndCheck(5);
            // After a new birthday is stored, focus moves on to the field after the birthday
            // field.
            view().focusNext(R.id.profile_general_birthday);
        }
    }

    public boolean getChecked() {
        return generalData.getChecked();
    }

    public void setChecked(boolean checked) {
        // Unlike the text setters, this stores the value and reports completeness on every call,
        // with no equality check and no property notification.
        generalData.setChecked(checked);
        view().setStepComplete(generalData.isComplete());
    }

    public void setGenderInt(int position) {
        if (position != this.generalData.getGenderInt()) {
            this.generalData.setGenderInt(position);
            // Position 0 stores a null gender, and any other position stores the label at that
            // index; for example, position 2 stores genders[2]. The result is also sent to
            // Localytics as the application-scoped "gender" attribute.
            this.generalData.setGender(position == 0 ? null : this.genders[position]);
            Localytics.setProfileAttribute("gender", this.generalData.getGender(), Localytics.ProfileScope.APPLICATION);

            // Focus moves on only when a real choice, not position 0, is picked.
            if (position != 0) {
                view().focusNext(R.id.profile_general_gender_spinner);
            }

            notifyAndCheck(16);
        }
    }

    public int getGenderInt() {
        return this.generalData.getGenderInt();
    }

    public void setGender(String gender) {
        // Sets only the label, leaving the stored index unchanged.
        this.generalData.setGender(gender);
    }

    public String getGender() {
        return nullSafe(this.generalData.getGender());
    }

    public void onPrivacyClick(View view) {
        view().openPrivacyUrl(this.privacyUrl, this.privacyTitle);
    }

    public String getPrivacyText() {
        return privacy;
    }

    /**
     * Sets the privacy text.
     * @param text the text
     */
    public void setPrivacyText(String text) {
        this.privacy = text;
    }

    /**
     * Parse the html of the privacy policy.
     * @param data the privacy html
     * @return the html as styled text
     */
    private Spanned getPrivacyHtml(String data) {
        // The overload that takes flags exists from Android N onward; older versions use the
        // single-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY) :
                Html.fromHtml(data);
    }
}
