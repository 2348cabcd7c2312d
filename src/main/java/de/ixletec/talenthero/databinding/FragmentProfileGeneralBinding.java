/*
 * Connects the general-profile form layout to a GeneralViewModel in both directions. When the view
 * model reports a property change, onFieldChange and onChangeVm set a bit in mDirtyFlags and a
 * rebind is requested. executeBindings then takes and clears those bits under a lock and reads
 * only the view model properties whose bit is set, or all of them when the vm bit (0x1) or the
 * full-invalidation bit (0x2000) is set. It works out each field's error state from shouldValidate
 * and an empty-string test, then pushes text, error state and click listeners to the views. In the
 * other direction, text watchers, a checked listener and a spinner selection listener write user
 * input back through the view model's setters. Instances come from inflate or bind, which check
 * the root tag, and the view model is attached with setVm or setVariable.
 */
package de.ixletec.talenthero.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import de.ixletec.talenthero.R;

/**
 * Holds the 26 views of the layout, looked up by binding index, and observes one variable, the
 * GeneralViewModel in mVm, under local field id 0.
 */
public class FragmentProfileGeneralBinding extends android.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as the table of included layouts; null means there is none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Passed to mapBindings as the id lookup table; null means no extra views are resolved by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final de.ixletec.talenthero.util.view.CustomFontEditText birthcity;
    /**
     * The TextInputLayout fields hold the error state that executeBindings sets for the matching
     * edit text.
     */
    public final android.support.design.widget.TextInputLayout birthcityLayout;
    public final android.support.design.widget.TextInputLayout birthdayLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText city;
    public final android.support.design.widget.TextInputLayout cvFirstNameLayout;
    public final android.support.design.widget.TextInputLayout cvLastNameLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText districtcode;
    public final de.ixletec.talenthero.util.view.CustomFontEditText email;
    /**
     * Binding index 0, the root of the layout; kept private because nothing outside the binding
     * needs it.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollRoot;
    /**
     * Clicks here and on profileGeneralBirthday go to the same listener, which calls
     * vm.onBirthDayClick.
     */
    @NonNull
    private final android.widget.LinearLayout birthDayContainer;
    /**
     * Shows an HTML string resource set on full invalidation; its clicks are forwarded to
     * vm.onPrivacyClick.
     */
    @NonNull
    private final de.ixletec.talenthero.util.view.CustomFontTextView infoText;
    /**
     * Its error is driven by the string vm.gender, while the spinner's selection is driven by the
     * separate int vm.genderInt.
     */
    private final android.support.design.widget.TextInputLayout genderLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText phonenumber;
    public final android.widget.CheckBox profileCheckbox;
    /**
     * Has no inverse listener, so text flows only from vm.birthDay to this view and is never
     * written back from it.
     */
    public final de.ixletec.talenthero.util.view.CustomFontEditText profileGeneralBirthday;
    public final android.support.design.widget.TextInputLayout profileGeneralCityLayout;
    public final android.support.design.widget.TextInputLayout profileGeneralDistrictcodeLayout;
    public final android.support.design.widget.TextInputLayout profileGeneralEmailLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText profileGeneralFirstName;
    /**
     * Selection position is both pushed from vm.genderInt and written back to it through
     * setGenderInt.
     */
    public final de.ixletec.talenthero.util.view.CustomFontSpinner profileGeneralGenderSpinner;
    public final de.ixletec.talenthero.util.view.CustomFontEditText profileGeneralLastName;
    public final android.support.design.widget.TextInputLayout profileGeneralPhonenumberLayout;
    public final android.support.design.widget.TextInputLayout profileGeneralStreetLayout;
    public final android.support.design.widget.TextInputLayout profileGeneralStreetNumberLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText street;
    public final de.ixletec.talenthero.util.view.CustomFontEditText streetNumber;
    // variables
    @Nullable
    de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel mVm;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl birthDayClickListener;
    /**
     * Created lazily on the first bind that has a non-null vm, then reused, with only its target
     * view model swapped.
     */
    private OnClickListenerImpl1 privacyClickListener;
    /**
     * Inverse listener for the birth city field: it reads the current text and hands it to
     * setBirthCity. mVm is copied into a local first, so the null check and the call use the same
     * reference even if setVm runs in between. When no view model is attached, the edit is
     * dropped.
     */
    private android.databinding.InverseBindingListener birthcityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(birthcity);
            // Single read of mVm; the check and the setter below both use this copy.
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setBirthCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as birthcity, writing the text to setCity.
     */
    private android.databinding.InverseBindingListener cityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener districtcodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(districtcode);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setDistrictCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the email field to setEmail; a later change event from the vm sets bit
     * 0x1000 and re-runs the email error check.
     */
    private android.databinding.InverseBindingListener emailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener phonenumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phonenumber);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The checkbox has no text, so the value comes from isChecked and goes to setChecked.
     */
    private android.databinding.InverseBindingListener profileCheckboxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = profileCheckbox.isChecked();
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener profileGeneralFirstNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileGeneralFirstName);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the spinner's selected position to setGenderInt. Only genderInt is set here; the
     * gender string whose emptiness drives genderLayout's error is not touched by this listener.
     */
    private android.databinding.InverseBindingListener profileGeneralGenderSpinnerandroidSelectedItemPositionAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = profileGeneralGenderSpinner.getSelectedItemPosition();
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setGenderInt(((int) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener profileGeneralLastNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileGeneralLastName);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener streetandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(street);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener streetNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(streetNumber);
            de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel viewModelVm = mVm;
            boolean viewModelVmJavaLangObjectNull = false;

            viewModelVmJavaLangObjectNull = (viewModelVm) != (null);
            if (viewModelVmJavaLangObjectNull) {
                viewModelVm.setStreetNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * super receives 1 because this binding observes exactly one object, the view model in local
     * slot 0.
     */
    public FragmentProfileGeneralBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the tagged layout and returns one view per binding index, 0 to 25.
        // Each cast below depends on the view type at that index, so a wrong index fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.birthcity = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[19]);
        // Clears the binding tag that mapBindings used to find the view, which frees the view's
        // tag.
        this.birthcity.setTag(null);
        this.birthcityLayout = ((android.support.design.widget.TextInputLayout) bindings[18]);
        this.birthcityLayout.setTag(null);
        this.birthdayLayout = ((android.support.design.widget.TextInputLayout) bindings[16]);
        this.birthdayLayout.setTag(null);
        this.city = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[14]);
        this.city.setTag(null);
        this.cvFirstNameLayout = ((android.support.design.widget.TextInputLayout) bindings[1]);
        this.cvFirstNameLayout.setTag(null);
        this.cvLastNameLayout = ((android.support.design.widget.TextInputLayout) bindings[3]);
        this.cvLastNameLayout.setTag(null);
        this.districtcode = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[12]);
        this.districtcode.setTag(null);
        this.email = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[23]);
        this.email.setTag(null);
        this.scrollRoot = ((android.support.v4.widget.NestedScrollView) bindings[0]);
        this.scrollRoot.setTag(null);
        this.birthDayContainer = ((android.widget.LinearLayout) bindings[15]);
        this.birthDayContainer.setTag(null);
        this.infoText = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[25]);
        this.infoText.setTag(null);
        this.genderLayout = ((android.support.design.widget.TextInputLayout) bindings[6]);
        this.genderLayout.setTag(null);
        this.phonenumber = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[21]);
        this.phonenumber.setTag(null);
        this.profileCheckbox = ((android.widget.CheckBox) bindings[24]);
        this.profileCheckbox.setTag(null);
        this.profileGeneralBirthday = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[17]);
        this.profileGeneralBirthday.setTag(null);
        this.profileGeneralCityLayout = ((android.support.design.widget.TextInputLayout) bindings[13]);
        this.profileGeneralCityLayout.setTag(null);
        this.profileGeneralDistrictcodeLayout = ((android.support.design.widget.TextInputLayout) bindings[11]);
        this.profileGeneralDistrictcodeLayout.setTag(null);
        this.profileGeneralEmailLayout = ((android.support.design.widget.TextInputLayout) bindings[22]);
        this.profileGeneralEmailLayout.setTag(null);
        this.profileGeneralFirstName = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[2]);
        this.profileGeneralFirstName.setTag(null);
        this.profileGeneralGenderSpinner = ((de.ixletec.talenthero.util.view.CustomFontSpinner) bindings[5]);
        this.profileGeneralGenderSpinner.setTag(null);
        this.profileGeneralLastName = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[4]);
        this.profileGeneralLastName.setTag(null);
        this.profileGeneralPhonenumberLayout = ((android.support.design.widget.TextInputLayout) bindings[20]);
        this.profileGeneralPhonenumberLayout.setTag(null);
        this.profileGeneralStreetLayout = ((android.support.design.widget.TextInputLayout) bindings[7]);
        this.profileGeneralStreetLayout.setTag(null);
        this.profileGeneralStreetNumberLayout = ((android.support.design.widget.TextInputLayout) bindings[9]);
        this.profileGeneralStreetNumberLayout.setTag(null);
        this.street = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[8]);
        this.street.setTag(null);
        this.streetNumber = ((de.ixletec.talenthero.util.view.CustomFontEditText) bindings[10]);
        this.streetNumber.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Schedules the first full bind; it sets 0x2000, so listeners are installed and every
        // field is pushed once.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 rather than OR-ing, because that bit on its own makes every
     * mask in executeBindings match. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change is recorded but executeBindings has not yet
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 58, the vm, is known; any other id returns false and the binding is left
     * unchanged. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 58 :
                setVm((de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observation in slot 0 from the previous view model to Vm, or drops
     * it when Vm is null. Bit 0x1 makes every field re-read. With a null vm, every guarded read is
     * skipped, so texts become null, click listeners are cleared and the spinner goes to position
     * 0.
     */
    public void setVm(@Nullable de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change with the same id that setVariable accepts.
        notifyPropertyChanged(58);
        // Schedules executeBindings to push the new view model's values.
        super.requestRebind();
    }
    /**
     * Returns the view model last set, which may be null.
     */
    public de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel getVm() {
        return mVm;
    }

    /**
     * Slot 0 is the only observed object; a change from any other slot is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the view model to one dirty bit and returns true, which tells the
     * base class to request a rebind. Id 0 means all properties changed and sets the vm bit 0x1,
     * which every read mask includes. Any id not listed returns false and sets no bit. For
     * example, an email change (13) sets 0x1000, and only the masks that contain it (0x3001,
     * 0x3ff7, 0x3fff) match in the next pass.
     */
    private boolean onChangeVm(de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel Vm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // birthCity
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // birthDay
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // city
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // districtCode
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // email
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // gender
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // genderInt
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // phoneNumber
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // street
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // streetNumber
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are being
     * updated sets fresh bits and gets its own pass rather than being lost. The steps run in
     * order: read the dirty properties, choose validation bits, compute empty and error flags,
     * then write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mVm serves the whole pass, so a concurrent setVm affects only the next pass.
        de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel vm = mVm;
        java.lang.String vmFirstName = null;
        int vmGenderInt = 0;
        java.lang.String vmPhoneNumber = null;
        java.lang.String vmCity = null;
        OnClickListenerImpl birthDayClickListenerValue = null;
        OnClickListenerImpl1 privacyClickListenerValue = null;
        boolean vmChecked = false;
        java.lang.String vmStreetNumber = null;
        java.lang.String vmLastName = null;
        boolean vmShouldValidate = false;
        java.lang.String vmBirthDay = null;
        java.lang.String vmBirthCity = null;
        java.lang.String vmStreet = null;
        java.lang.String vmEmail = null;
        java.lang.String vmDistrictCode = null;
        java.lang.String vmGender = null;
        boolean lastNameEmpty = false;
        boolean emailEmpty = false;
        boolean streetNumberEmpty = false;
        boolean firstNameEmpty = false;
        boolean birthDayEmpty = false;
        boolean districtCodeEmpty = false;
        boolean birthCityEmpty = false;
        boolean genderEmpty = false;
        boolean phoneNumberEmpty = false;
        boolean streetEmpty = false;
        boolean cityEmpty = false;
        boolean firstNameErrorEnabled = false;
        boolean emailErrorEnabled = false;
        boolean lastNameErrorEnabled = false;
        boolean streetNumberErrorEnabled = false;
        boolean genderErrorEnabled = false;
        boolean districtCodeErrorEnabled = false;
        boolean birthDayErrorEnabled = false;
        boolean birthCityErrorEnabled = false;
        boolean phoneNumberErrorEnabled = false;
        boolean streetErrorEnabled = false;
        boolean cityErrorEnabled = false;

        // 0x3fff covers bits 0 to 13, every bit onChangeVm or invalidateAll can set; with none of
        // them set, nothing is read.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each read mask is the field's own bit plus 0x1 (vm replaced) and 0x2000 (full
            // invalidation); here 0x2003 is firstName.
            if ((dirtyFlags & 0x2003L) != 0 && vm != null) {
                // read vm.firstName
                vmFirstName = vm.getFirstName();
            }
            if ((dirtyFlags & 0x2009L) != 0 && vm != null) {
                // read vm.genderInt
                vmGenderInt = vm.getGenderInt();
            }
            if ((dirtyFlags & 0x2801L) != 0 && vm != null) {
                // read vm.phoneNumber
                vmPhoneNumber = vm.getPhoneNumber();
            }
            if ((dirtyFlags & 0x2101L) != 0 && vm != null) {
                // read vm.city
                vmCity = vm.getCity();
            }
            // The two click listeners and checked depend only on mask 0x2001, so they are
            // refreshed only when the vm is replaced, a change to all properties is reported, or
            // everything is invalidated. Each listener holder is built once and then retargeted to
            // the current vm.
            if ((dirtyFlags & 0x2001L) != 0 && vm != null) {
                // read vm::onBirthDayClick
                if (birthDayClickListener == null) {
                    birthDayClickListener = new OnClickListenerImpl();
                }
                birthDayClickListenerValue = birthDayClickListener.setValue(vm);
                // read vm::onPrivacyClick
                if (privacyClickListener == null) {
                    privacyClickListener = new OnClickListenerImpl1();
                }
                privacyClickListenerValue = privacyClickListener.setValue(vm);
                // read vm.checked
                vmChecked = vm.getChecked();
            }
            if ((dirtyFlags & 0x2041L) != 0 && vm != null) {
                // read vm.streetNumber
                vmStreetNumber = vm.getStreetNumber();
            }
            if ((dirtyFlags & 0x2005L) != 0 && vm != null) {
                // read vm.lastName
                vmLastName = vm.getLastName();
            }
            // 0x3ff7 is every bit from 0 to 13 except 0x8 (genderInt); any change other than
            // genderInt means shouldValidate is re-read, because genderInt takes no part in
            // validation.
            if ((dirtyFlags & 0x3ff7L) != 0) {

                // With no view model, shouldValidate stays false, so no field shows an error.
                if (vm != null) {
                    // read vm.shouldValidate
                    vmShouldValidate = vm.getShouldValidate();
                }

                // For each field whose mask matches, sets the higher bit of its pair when
                // shouldValidate is true, and the empty check below runs only under that bit.
                // Trace: a firstName change gives 0x2, which matches 0x2003; with shouldValidate
                // true, bit 0x8000 is added, so firstNameEmpty is computed.
                if ((dirtyFlags & 0x2003L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Email uses 0x3001 because its own bit is 0x1000, unlike the other fields, which
                // sit below 0x1000.
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2005L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2041L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x2011L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x2081L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2401L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x2021L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x2101L) != 0) {
                    if (vmShouldValidate) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // These reads come after the validation block but still within the same pass, so the
            // empty checks below see them.
            if ((dirtyFlags & 0x2201L) != 0 && vm != null) {
                // read vm.birthDay
                vmBirthDay = vm.getBirthDay();
            }
            if ((dirtyFlags & 0x2401L) != 0 && vm != null) {
                // read vm.birthCity
                vmBirthCity = vm.getBirthCity();
            }
            if ((dirtyFlags & 0x2021L) != 0 && vm != null) {
                // read vm.street
                vmStreet = vm.getStreet();
            }
            if ((dirtyFlags & 0x3001L) != 0 && vm != null) {
                // read vm.email
                vmEmail = vm.getEmail();
            }
            if ((dirtyFlags & 0x2081L) != 0 && vm != null) {
                // read vm.districtCode
                vmDistrictCode = vm.getDistrictCode();
            }
            if ((dirtyFlags & 0x2011L) != 0 && vm != null) {
                // read vm.gender
                vmGender = vm.getGender();
            }
        }
        // empty checks are only evaluated when vm.shouldValidate is set
        if ((dirtyFlags & 0x80000L) != 0) {
            // read ("" == vm.lastName)
            lastNameEmpty = "".equals(vmLastName);
        }
        // "".equals is null-safe: a null value gives false, so a missing field counts as not empty
        // and shows no error.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read ("" == vm.email)
            emailEmpty = "".equals(vmEmail);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // read ("" == vm.streetNumber)
            streetNumberEmpty = "".equals(vmStreetNumber);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read ("" == vm.firstName)
            firstNameEmpty = "".equals(vmFirstName);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read ("" == vm.birthDay)
            birthDayEmpty = "".equals(vmBirthDay);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read ("" == vm.districtCode)
            districtCodeEmpty = "".equals(vmDistrictCode);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read ("" == vm.birthCity)
            birthCityEmpty = "".equals(vmBirthCity);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // read ("" == vm.gender)
            genderEmpty = "".equals(vmGender);
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read ("" == vm.phoneNumber)
            phoneNumberEmpty = "".equals(vmPhoneNumber);
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read ("" == vm.street)
            streetEmpty = "".equals(vmStreet);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read ("" == vm.city)
            cityEmpty = "".equals(vmCity);
        }
        // Each error flag is shouldValidate AND empty. When validation is off, the empty check was
        // skipped and stays false, so the result is false either way. Example: shouldValidate true
        // and firstName "" give true; firstName "Ann" gives false.
        if ((dirtyFlags & 0x2003L) != 0) {
            // read vm.shouldValidate && ("" == vm.firstName)
            firstNameErrorEnabled = vmShouldValidate && firstNameEmpty;
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // read vm.shouldValidate && ("" == vm.email)
            emailErrorEnabled = vmShouldValidate && emailEmpty;
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // read vm.shouldValidate && ("" == vm.lastName)
            lastNameErrorEnabled = vmShouldValidate && lastNameEmpty;
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // read vm.shouldValidate && ("" == vm.streetNumber)
            streetNumberErrorEnabled = vmShouldValidate && streetNumberEmpty;
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // read vm.shouldValidate && ("" == vm.gender)
            genderErrorEnabled = vmShouldValidate && genderEmpty;
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // read vm.shouldValidate && ("" == vm.districtCode)
            districtCodeErrorEnabled = vmShouldValidate && districtCodeEmpty;
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // read vm.shouldValidate && ("" == vm.birthDay)
            birthDayErrorEnabled = vmShouldValidate && birthDayEmpty;
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // read vm.shouldValidate && ("" == vm.birthCity)
            birthCityErrorEnabled = vmShouldValidate && birthCityEmpty;
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // read vm.shouldValidate && ("" == vm.phoneNumber)
            phoneNumberErrorEnabled = vmShouldValidate && phoneNumberEmpty;
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // read vm.shouldValidate && ("" == vm.street)
            streetErrorEnabled = vmShouldValidate && streetEmpty;
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // read vm.shouldValidate && ("" == vm.city)
            cityErrorEnabled = vmShouldValidate && cityEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x2401L) != 0) {
            // Text is pushed first, then the layout gets the value through
            // BindingAdapters.setError, and setErrorEnabled applies the computed flag.
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthcity, vmBirthCity);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.birthcityLayout, vmBirthCity);
            this.birthcityLayout.setErrorEnabled(birthCityErrorEnabled);
        }
        // Listeners are installed only on full invalidation, once after construction and again
        // after each invalidateAll. They are not rebound when the vm changes, because each one
        // reads mVm at the moment it fires.
        if ((dirtyFlags & 0x2000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthcity, null, null, null, birthcityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, cityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.districtcode, null, null, null, districtcodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailandroidTextAttrChanged);
            // Html.fromHtml turns the resource string into styled text before
            // BindingAdapters.setTextViewText applies it.
            de.ixletec.talenthero.util.bindings.BindingAdapters.setTextViewText(this.infoText,
                    Html.fromHtml(this.infoText.getResources().getString(R.string.profile_general_infotext)));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phonenumber, null, null, null, phonenumberandroidTextAttrChanged);
            if (profileCheckboxandroidCheckedAttrChanged == null) {
                this.profileCheckbox.setOnCheckedChangeListener(null);
            } else {
                // Attaches the inverse listener as the checkbox's checked-change listener, with no
                // other checked-change callback.
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.profileCheckbox, null, profileCheckboxandroidCheckedAttrChanged);
            }
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileGeneralFirstName, null, null, null, profileGeneralFirstNameandroidTextAttrChanged);
            // Selection changes call the inverse listener; the two null arguments mean no other
            // selection callbacks are attached.
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.profileGeneralGenderSpinner, null, null, profileGeneralGenderSpinnerandroidSelectedItemPositionAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileGeneralLastName, null, null, null, profileGeneralLastNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.street, null, null, null, streetandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetNumber, null, null, null, streetNumberandroidTextAttrChanged);
        }
        // The birthday layout's error state and the birthday text are both driven by vm.birthDay.
        if ((dirtyFlags & 0x2201L) != 0) {
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.birthdayLayout, vmBirthDay);
            this.birthdayLayout.setErrorEnabled(birthDayErrorEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileGeneralBirthday, vmBirthDay);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, vmCity);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.profileGeneralCityLayout, vmCity);
            this.profileGeneralCityLayout.setErrorEnabled(cityErrorEnabled);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.cvFirstNameLayout, vmFirstName);
            this.cvFirstNameLayout.setErrorEnabled(firstNameErrorEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileGeneralFirstName, vmFirstName);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.cvLastNameLayout, vmLastName);
            this.cvLastNameLayout.setErrorEnabled(lastNameErrorEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileGeneralLastName, vmLastName);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.districtcode, vmDistrictCode);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.profileGeneralDistrictcodeLayout, vmDistrictCode);
            this.profileGeneralDistrictcodeLayout.setErrorEnabled(districtCodeErrorEnabled);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmEmail);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.profileGeneralEmailLayout, vmEmail);
            this.profileGeneralEmailLayout.setErrorEnabled(emailErrorEnabled);
        }
        // The click listeners are null when there is no vm, so clicks on the birthday views and
        // the info text do nothing.
        if ((dirtyFlags & 0x2001L) != 0) {
            this.birthDayContainer.setOnClickListener(birthDayClickListenerValue);
            this.infoText.setOnClickListener(privacyClickListenerValue);
            // Calls setChecked only when the state differs, so an unchanged value does not trigger
            // the checked listener and write back to the vm.
            if (this.profileCheckbox.isChecked() != vmChecked) {
                this.profileCheckbox.setChecked(vmChecked);
            }
            this.profileGeneralBirthday.setOnClickListener(birthDayClickListenerValue);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.genderLayout, vmGender);
            this.genderLayout.setErrorEnabled(genderErrorEnabled);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phonenumber, vmPhoneNumber);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.profileGeneralPhonenumberLayout, vmPhoneNumber);
            this.profileGeneralPhonenumberLayout.setErrorEnabled(phoneNumberErrorEnabled);
        }
        // The spinner selection follows genderInt alone and is set through the project's
        // AdapterViewBindingsAdapter.
        if ((dirtyFlags & 0x2009L) != 0) {
            de.ixletec.talenthero.util.bindings.AdapterViewBindingsAdapter.setSelectedItemPosition(this.profileGeneralGenderSpinner, vmGenderInt);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.profileGeneralStreetLayout, vmStreet);
            this.profileGeneralStreetLayout.setErrorEnabled(streetErrorEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.street, vmStreet);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.profileGeneralStreetNumberLayout, vmStreetNumber);
            this.profileGeneralStreetNumberLayout.setErrorEnabled(streetNumberErrorEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.streetNumber, vmStreetNumber);
        }
    }
    /**
     * Uses the default DataBindingComponent for the adapter calls.
     */
    @NonNull
    public static FragmentProfileGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout into the given parent and returns the binding
     * created for it.
     */
    @NonNull
    public static FragmentProfileGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileGeneralBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_profile_general, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind, which checks the root tag.
     */
    @NonNull
    public static FragmentProfileGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_profile_general, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProfileGeneralBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the layout's tag "layout/fragment_profile_general_0"; any other view,
     * including one with no tag, fails with RuntimeException before any view is looked up.
     */
    @NonNull
    public static FragmentProfileGeneralBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_profile_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileGeneralBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to vm.onBirthDayClick. setValue returns null when given a null vm, so the
     * view gets no listener. It is only called with a non-null vm, so value is set whenever this
     * object is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel value;

        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onBirthDayClick(view);
        }
    }

    /**
     * Same holder pattern, forwarding clicks on the info text to vm.onPrivacyClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel value;

        public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.profile.edit.general.GeneralViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onPrivacyClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.firstName
        flag 2 (0x4L): vm.lastName
        flag 3 (0x8L): vm.genderInt
        flag 4 (0x10L): vm.gender
        flag 5 (0x20L): vm.street
        flag 6 (0x40L): vm.streetNumber
        flag 7 (0x80L): vm.districtCode
        flag 8 (0x100L): vm.city
        flag 9 (0x200L): vm.birthDay
        flag 10 (0x400L): vm.birthCity
        flag 11 (0x800L): vm.phoneNumber
        flag 12 (0x1000L): vm.email
        flag 13 (0x2000L): all bindings invalidated
        flags 14 and up: vm.shouldValidate ? ("" == field) : false, one pair per field
    flag mapping end*/
}
