/*
 * Connects the CV step layout to a CvViewModel held in mVm, which is registered in observable slot
 * 0. Property callbacks from the vm reach onChangeVm, which sets one dirty bit per known property;
 * setVm sets the vm bit and invalidateAll sets the full bit. executeBindings snapshots and clears
 * the flags under the monitor, calls only those getters whose mask matches, and then writes the
 * results to the views under the same masks. In the other direction, watchers attached on a full
 * pass write edits into mVm, and four reused click listener holders forward clicks to the current
 * vm.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

/**
 * Binds the CV step of the profile editor to a CvViewModel, both ways: the ground school, the
 * qualification, the graduation date and average and the additional qualifications are filled from
 * the vm, and edits of the text fields and the qualification spinner are written back through the
 * vm's setters. The "add" buttons and the graduation date field call the vm's handlers. The lists
 * and the language chips are only exposed; the fragment fills them. All views are found by id.
 * The bit layout is listed in the flag mapping at the end of the class.
 */
public class FragmentProfileCvBinding extends ViewDataBinding {

    /**
     * No included layouts, so all 17 slots come from the root and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 16; together with the root in slot 0 this gives the 17 passed to
        // mapBindings. Every id is needed because each one is cast to a field in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ground_school_name, 1);
        sViewsWithIds.put(R.id.ground_school_city, 2);
        sViewsWithIds.put(R.id.ground_school_from, 3);
        sViewsWithIds.put(R.id.ground_school_to, 4);
        sViewsWithIds.put(R.id.profile_cv_school_qualification, 5);
        sViewsWithIds.put(R.id.profile_cv_school_date_layout, 6);
        sViewsWithIds.put(R.id.profile_cv_last_school_date, 7);
        sViewsWithIds.put(R.id.profile_cv_graduation_average, 8);
        sViewsWithIds.put(R.id.profile_cv_additional_school_container, 9);
        sViewsWithIds.put(R.id.profile_cv_add_school, 10);
        sViewsWithIds.put(R.id.profile_cv_studies_container, 11);
        sViewsWithIds.put(R.id.profile_cv_add_studies, 12);
        sViewsWithIds.put(R.id.profile_cv_practice_container, 13);
        sViewsWithIds.put(R.id.profile_cv_add_practice, 14);
        sViewsWithIds.put(R.id.language_layout, 15);
        sViewsWithIds.put(R.id.profile_cv_additional_qualifications, 16);
    }
    // views
    public final android.widget.EditText groundSchoolCity;
    public final android.widget.EditText groundSchoolFrom;
    public final android.widget.EditText groundSchoolName;
    public final android.widget.EditText groundSchoolTo;
    public final de.ixletec.talenthero.util.view.cvlanguage.LanguageLayout languageLayout;
    private final android.view.ViewGroup mboundView0;
    public final android.widget.Button profileCvAddPractice;
    public final android.widget.Button profileCvAddSchool;
    public final android.widget.Button profileCvAddStudies;
    public final android.widget.EditText profileCvAdditionalQualifications;
    public final android.support.v7.widget.RecyclerView profileCvAdditionalSchoolContainer;
    public final android.widget.EditText profileCvGraduationAverage;
    public final android.widget.EditText profileCvLastSchoolDate;
    public final android.support.v7.widget.RecyclerView profileCvPracticeContainer;
    public final android.support.design.widget.TextInputLayout profileCvSchoolDateLayout;
    public final android.widget.Spinner profileCvSchoolQualification;
    public final android.support.v7.widget.RecyclerView profileCvStudiesContainer;
    // variables
    private de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel mVm;
    // values
    // listeners
    private OnClickListenerImpl mVmAddNewAdditionalSchoolAndroidViewViewOnClickListener;
    /**
     * Each holder is created on the first pass that reads the vm's listeners and is kept
     * afterwards. Later passes only call setValue, so the same listener object stays attached
     * while the vm it calls changes.
     */
    private OnClickListenerImpl1 mVmAddNewPracticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmAddNewStudiesAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnLastSchoolClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener groundSchoolNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.groundSchoolName: the view's current value goes to the vm's setter. Without a
            // vm the edit stays in the view only.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(groundSchoolName);
            de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;

            // mVm is read when the change fires, not when the watcher is attached, so a vm set or
            // cleared later by setVm is honoured without re-attaching. groundSchoolFrom and
            // groundSchoolTo have no such listener, so their edits never reach the vm.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setGroundSchoolName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener groundSchoolCityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.groundSchoolCity: the view's current value goes to the vm's setter. Without a
            // vm the edit stays in the view only.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(groundSchoolCity);
            de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;

            // Same pattern as the name listener: the city text goes to the vm only while mVm is
            // non-null.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setGroundSchoolCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener profileCvGraduationAverageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.graduationAverage: the view's current value goes to the vm's setter. Without a
            // vm the edit stays in the view only.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileCvGraduationAverage);
            de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;

            // The average is passed on as the raw text string; any parsing is left to the vm's
            // setter.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setGraduationAverage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener profileCvAdditionalQualificationsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.additionalQualifications: the view's current value goes to the vm's setter. Without a
            // vm the edit stays in the view only.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileCvAdditionalQualifications);
            de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;

            // The whole multi-line text is sent to setAdditionalQualifications on every change.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setAdditionalQualifications(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener profileCvSchoolQualificationandroidSelectedItemPositionAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.qualification: the view's current value goes to the vm's setter. Without a
            // vm the edit stays in the view only.
            int callbackArg_0 = profileCvSchoolQualification.getSelectedItemPosition();
            de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setQualification(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Holds the seven bits named in the flag mapping. Bit 0x40 is the full-invalidation bit, and
     * the all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileCvBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed object: the view model in slot 0.
        super(bindingComponent, root, 1);
        // Slot numbers match sViewsWithIds; for example, slot 5 is cast to Spinner, so the
        // qualification view must be a Spinner.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.groundSchoolCity = (android.widget.EditText) bindings[2];
        this.groundSchoolFrom = (android.widget.EditText) bindings[3];
        this.groundSchoolName = (android.widget.EditText) bindings[1];
        this.groundSchoolTo = (android.widget.EditText) bindings[4];
        this.languageLayout = (de.ixletec.talenthero.util.view.cvlanguage.LanguageLayout) bindings[15];
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.profileCvAddPractice = (android.widget.Button) bindings[14];
        this.profileCvAddSchool = (android.widget.Button) bindings[10];
        this.profileCvAddStudies = (android.widget.Button) bindings[12];
        this.profileCvAdditionalQualifications = (android.widget.EditText) bindings[16];
        this.profileCvAdditionalSchoolContainer = (android.support.v7.widget.RecyclerView) bindings[9];
        this.profileCvGraduationAverage = (android.widget.EditText) bindings[8];
        this.profileCvLastSchoolDate = (android.widget.EditText) bindings[7];
        this.profileCvPracticeContainer = (android.support.v7.widget.RecyclerView) bindings[13];
        this.profileCvSchoolDateLayout = (android.support.design.widget.TextInputLayout) bindings[6];
        this.profileCvSchoolQualification = (android.widget.Spinner) bindings[5];
        this.profileCvStudiesContainer = (android.support.v7.widget.RecyclerView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough to refresh everything: every mask tested in executeBindings
                // contains 0x40, and it is the only bit that attaches the text watchers and the
                // spinner listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 58 is consumed, the same id that setVm announces through notifyPropertyChanged.
        // Any other id returns false, and a non-CvViewModel object passed with 58 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 58 :
                setVm((de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel Vm) {
        // Points observable slot 0 at the new vm, so property callbacks come from it from now on;
        // null leaves the slot observing nothing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every read mask (0x43, 0x45, 0x49, 0x51, 0x61, 0x41), so a new vm
            // refreshes all views and listeners. It is not in 0x40, so the watchers are not
            // re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists because the constructor registered a single observable slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 (notifyChange, e.g. from setShouldValidate) rereads everything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each known property id sets a single bit. For example, field 22 sets 0x2, and
            // executeBindings then matches only the 0x43 mask, so just the ground school name is
            // reread and written.
            case 22: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 20: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Field 18 sets 0x20, and the 0x61 mask rereads both graduationDate and
            // errorLastSchoolDate, so the error state refreshes together with the date.
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Unknown field ids set no bit and return false. Properties without their own bit, such as
        // qualification, graduationAverage, additionalQualifications and errorLastSchoolDate on
        // its own, are refreshed only by field id 0, by setVm, or together with another bit that
        // covers them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the monitor means a change that arrives during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGroundSchoolName = null;
        java.lang.String vmGroundSchoolCity = null;
        java.lang.String vmGroundSchoolFrom = null;
        java.lang.String vmGroundSchoolTo = null;
        java.lang.String vmGraduationDate = null;
        boolean vmErrorLastSchoolDate = false;
        java.lang.String vmGraduationAverage = null;
        java.lang.String vmAdditionalQualifications = null;
        int vmQualification = 0;
        android.view.View.OnClickListener vmAddNewAdditionalSchoolAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmAddNewPracticeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmAddNewStudiesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnLastSchoolClickAndroidViewViewOnClickListener = null;
        // Reads mVm once, so the whole pass uses one vm even if setVm replaces it partway through.
        de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel vm = mVm;

        // All seven bits lie in 0x7f, so this check skips every getter only when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    // With a null vm the locals keep their defaults (null, false, 0 and null
                    // listeners), and those defaults are written to the views below.
                    if (vm != null) {
                        // read vm.groundSchoolName
                        vmGroundSchoolName = vm.getGroundSchoolName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.groundSchoolCity
                        vmGroundSchoolCity = vm.getGroundSchoolCity();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.groundSchoolFrom
                        vmGroundSchoolFrom = vm.getGroundSchoolFrom();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.groundSchoolTo
                        vmGroundSchoolTo = vm.getGroundSchoolTo();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // Date and error flag are read in the same step, so the 0x61 write block
                    // always sees a matching pair.
                    if (vm != null) {
                        // read vm.graduationDate
                        vmGraduationDate = vm.getGraduationDate();
                        // read vm.errorLastSchoolDate
                        vmErrorLastSchoolDate = vm.isErrorLastSchoolDate();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    // Listener holders, the average, the additional qualifications and the spinner
                    // position have no bit of their own. They are read only for 0x1 or 0x40, that
                    // is, on a new vm, field id 0 or a full invalidation.
                    if (vm != null) {
                        // read vm::addNewAdditionalSchool
                        vmAddNewAdditionalSchoolAndroidViewViewOnClickListener = (((mVmAddNewAdditionalSchoolAndroidViewViewOnClickListener == null) ? (mVmAddNewAdditionalSchoolAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmAddNewAdditionalSchoolAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::addNewPractice
                        vmAddNewPracticeAndroidViewViewOnClickListener = (((mVmAddNewPracticeAndroidViewViewOnClickListener == null) ? (mVmAddNewPracticeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmAddNewPracticeAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::addNewStudies
                        vmAddNewStudiesAndroidViewViewOnClickListener = (((mVmAddNewStudiesAndroidViewViewOnClickListener == null) ? (mVmAddNewStudiesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmAddNewStudiesAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onLastSchoolClick
                        vmOnLastSchoolClickAndroidViewViewOnClickListener = (((mVmOnLastSchoolClickAndroidViewViewOnClickListener == null) ? (mVmOnLastSchoolClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnLastSchoolClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.graduationAverage
                        vmGraduationAverage = vm.getGraduationAverage();
                        // read vm.additionalQualifications
                        vmAdditionalQualifications = vm.getAdditionalQualifications();
                        // read vm.qualification
                        vmQualification = vm.getQualification();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // Each write uses the same mask as its read, so a view is written only right after its
            // value was read. For example, flags 0x4 alone write only the city field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groundSchoolName, vmGroundSchoolName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groundSchoolCity, vmGroundSchoolCity);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groundSchoolFrom, vmGroundSchoolFrom);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groundSchoolTo, vmGroundSchoolTo);
        }
        // The change callbacks are attached only on a full invalidation. They read mVm when they
        // fire, so a new vm needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
            // The three nulls supply no before, during or after callbacks, so only the inverse
            // listener runs after each text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groundSchoolCity, null, null, null, groundSchoolCityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groundSchoolName, null, null, null, groundSchoolNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileCvAdditionalQualifications, null, null, null, profileCvAdditionalQualificationsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileCvGraduationAverage, null, null, null, profileCvGraduationAverageandroidTextAttrChanged);
            // Only the inverse listener is given, so item selection changes reach the vm via
            // setQualification and nothing else.
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.profileCvSchoolQualification, null, null, profileCvSchoolQualificationandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // If the vm is null, setValue returned null, so each button gets a null click
            // listener.
            this.profileCvAddPractice.setOnClickListener(vmAddNewPracticeAndroidViewViewOnClickListener);
            this.profileCvAddSchool.setOnClickListener(vmAddNewAdditionalSchoolAndroidViewViewOnClickListener);
            this.profileCvAddStudies.setOnClickListener(vmAddNewStudiesAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileCvAdditionalQualifications, vmAdditionalQualifications);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileCvGraduationAverage, vmGraduationAverage);
            this.profileCvLastSchoolDate.setOnClickListener(vmOnLastSchoolClickAndroidViewViewOnClickListener);
            // The qualification position is applied through a binding adapter from this project.
            de.ixletec.talenthero.util.bindings.AdapterViewBindingsAdapter.setSelectedItemPosition(this.profileCvSchoolQualification, vmQualification);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Date text, the layout's error and its enabled state are refreshed together on any of
            // the 0x61 bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileCvLastSchoolDate, vmGraduationDate);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setError(this.profileCvSchoolDateLayout, vmGraduationDate);
            this.profileCvSchoolDateLayout.setErrorEnabled(vmErrorLastSchoolDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value;
        /**
         * Returns null for a null vm, so the view ends up with no listener. executeBindings only
         * calls setValue with a non-null vm, so value is set whenever this holder is attached.
         */
        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNewAdditionalSchool(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value;
        /**
         * Same contract as the first holder: null in gives null out, otherwise the holder itself.
         */
        public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNewPractice(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value;
        /**
         * Keeps the latest vm, so a click always reaches the vm from the most recent pass.
         */
        public OnClickListenerImpl2 setValue(de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNewStudies(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value;
        /**
         * The holder is attached to the graduation date field, so tapping the field calls the vm's
         * onLastSchoolClick.
         */
        public OnClickListenerImpl3 setValue(de.ixletec.talenthero.ui.profile.edit.cv.CvViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLastSchoolClick(arg0);
        }
    }

    public static FragmentProfileCvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileCvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentProfileCvBinding>inflate(inflater, R.layout.fragment_profile_cv, root, attachToRoot, bindingComponent);
    }
    public static FragmentProfileCvBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileCvBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed to bind, which validates the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_profile_cv, null, false), bindingComponent);
    }
    public static FragmentProfileCvBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileCvBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this string is accepted; a missing or different tag
        // throws before any view is cast.
        if (!"layout/fragment_profile_cv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileCvBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.groundSchoolName
        flag 2 (0x4L): vm.groundSchoolCity
        flag 3 (0x8L): vm.groundSchoolFrom
        flag 4 (0x10L): vm.groundSchoolTo
        flag 5 (0x20L): vm.graduationDate
        flag 6 (0x40L): null
    flag mapping end*/
}
