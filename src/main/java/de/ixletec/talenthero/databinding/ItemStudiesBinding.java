/*
 * Binds a StudiesViewModel to one editable education row, with data flowing both ways. From model
 * to views, executeBindings sets text on seven edit fields, adds click handlers to the from and to
 * fields and puts one on the remove icon. From views to model, five InverseBindingListener fields
 * send typed text for uni name, city, course, graduation and average to the matching setters.
 * mDirtyFlags, locked on this, decides the work: 0x1 means the model was replaced or reported
 * field 0, 0x2 and 0x4 mean model fields 52 and 53, and 0x8 is a full invalidation, which alone
 * installs the text watchers. Instances come from inflate or bind, which require the item_studies
 * root tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel;
import de.ixletec.talenthero.util.view.CustomFontEditText;

public class ItemStudiesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The five TextInputLayouts are found by resource id and stored in slots 9 to 13; no model
     * values are bound to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.uni_name_layout, 9);
        sViewsWithIds.put(R.id.uni_city_layout, 10);
        sViewsWithIds.put(R.id.studies_course_layout, 11);
        sViewsWithIds.put(R.id.studies_graduation_layout, 12);
        sViewsWithIds.put(R.id.studies_average_layout, 13);
    }

    public final ImageView remove;
    public final CustomFontEditText studiesAverage;
    public final TextInputLayout studiesAverageLayout;
    public final CustomFontEditText studiesCourse;
    public final TextInputLayout studiesCourseLayout;
    public final CustomFontEditText studiesFrom;
    public final CustomFontEditText studiesGraduation;
    public final TextInputLayout studiesGraduationLayout;
    public final CustomFontEditText studiesTo;
    public final CustomFontEditText uniCity;
    public final TextInputLayout uniCityLayout;
    public final CustomFontEditText uniName;
    public final TextInputLayout uniNameLayout;
    private final LinearLayout mboundView0;
    /**
     * Read both by executeBindings and by the inverse listeners when they fire; while it is null,
     * typed text is kept only in the views.
     */
    StudiesViewModel mVm;

    /**
     * mAndroidViewViewOnCl forwards to onToClick, mAndroidViewViewOnCl1 to remove and
     * mAndroidViewViewOnCl2 to onFromClick; each is created on first need and reused across binds.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    /**
     * Runs when the average field's text changes and copies its whole current text into the model;
     * the four listeners below do the same for course, graduation, city and name.
     */
    private android.databinding.InverseBindingListener studiesAverageAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StudiesViewModel.studiesAverage.get()
            String tempAttrStudiesAverage = studiesAverage.getText().toString();
            boolean mVmObjectNull = true;
            de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel vm = mVm;

            // mVmObjectNull ends up true exactly when vm is non-null, so the setter runs only when
            // a model is bound.
            mVmObjectNull = (vm != null);
            if (mVmObjectNull) {
                vm.setStudiesAverage(((String) (tempAttrStudiesAverage)));
            }
        }
    };
    /**
     * Sends the course field's text to setStudiesCourse.
     */
    private android.databinding.InverseBindingListener studiesCourseAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StudiesViewModel.studiesCourse.get()
            String tempAttrStudiesCourse = studiesCourse.getText().toString();
            boolean mVmObjectNull = true;
            de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel vm = mVm;

            mVmObjectNull = (vm != null);
            if (mVmObjectNull) {
                vm.setStudiesCourse(((String) (tempAttrStudiesCourse)));
            }
        }
    };
    /**
     * Sends the graduation field's text to setStudiesGraduation.
     */
    private android.databinding.InverseBindingListener studiesGraduationAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StudiesViewModel.studiesGraduation.get()
            String tempAttrStudiesGraduation = studiesGraduation.getText().toString();
            boolean mVmObjectNull = true;
            de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel vm = mVm;

            mVmObjectNull = (vm != null);
            if (mVmObjectNull) {
                vm.setStudiesGraduation(((String) (tempAttrStudiesGraduation)));
            }
        }
    };
    /**
     * Sends the city field's text to setUniCity.
     */
    private android.databinding.InverseBindingListener uniCityAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StudiesViewModel.uniCity.get()
            String tempAttrUniCity = uniCity.getText().toString();
            boolean mVmObjectNull = true;
            de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel vm = mVm;

            mVmObjectNull = (vm != null);
            if (mVmObjectNull) {
                vm.setUniCity(((String) (tempAttrUniCity)));
            }
        }
    };
    /**
     * Sends the university name field's text to setUniName.
     */
    private android.databinding.InverseBindingListener uniNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of StudiesViewModel.uniName.get()
            String tempAttrUniName = uniName.getText().toString();
            boolean mVmObjectNull = true;
            de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel vm = mVm;

            mVmObjectNull = (vm != null);
            if (mVmObjectNull) {
                vm.setUniName(((String) (tempAttrUniName)));
            }
        }
    };
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemStudiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 14 slots: tagged views at 0 to 8 (root, remove, from, to, uni name, uni city, course,
        // graduation, average) and the id-only layouts at 9 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remove = (ImageView) bindings[1];
        this.remove.setTag(null);
        this.studiesAverage = (CustomFontEditText) bindings[8];
        this.studiesAverage.setTag(null);
        // The layout views are found by id, not by a binding tag, so no setTag(null) follows for
        // them.
        this.studiesAverageLayout = (TextInputLayout) bindings[13];
        this.studiesCourse = (CustomFontEditText) bindings[6];
        this.studiesCourse.setTag(null);
        this.studiesCourseLayout = (TextInputLayout) bindings[11];
        this.studiesFrom = (CustomFontEditText) bindings[2];
        this.studiesFrom.setTag(null);
        this.studiesGraduation = (CustomFontEditText) bindings[7];
        this.studiesGraduation.setTag(null);
        this.studiesGraduationLayout = (TextInputLayout) bindings[12];
        this.studiesTo = (CustomFontEditText) bindings[3];
        this.studiesTo.setTag(null);
        this.uniCity = (CustomFontEditText) bindings[5];
        this.uniCity.setTag(null);
        this.uniCityLayout = (TextInputLayout) bindings[10];
        this.uniName = (CustomFontEditText) bindings[4];
        this.uniName.setTag(null);
        this.uniNameLayout = (TextInputLayout) bindings[9];
        setRootTag(root);
        // This full invalidation is what makes the first executeBindings install the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask executeBindings tests (0xf, 0xd, 0xb, 0x9 and 0x8), so a
            // full invalidation reruns every branch, including the watcher setup that no other bit
            // reaches.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // Id 58 is the only variable this row accepts; other ids return false.
            case 58:
                setVm((StudiesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(StudiesViewModel Vm) {
        // Registering under local id 0 routes the model's callbacks to onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public StudiesViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((StudiesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(StudiesViewModel Vm, int fieldId) {
        // Field 0 sets 0x1, the same bit as replacing the model, so everything model-driven
        // rebinds; other unlisted field ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 52 sets only 0x2, which the 0xb test turns into a refresh of the from field's
            // text alone.
            case 52: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 53 sets only 0x4, which the 0xd test turns into a refresh of the to field's
            // text alone.
            case 53: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStudiesTo = null;
        java.lang.String vmStudiesFrom = null;
        java.lang.String vmStudiesAverage = null;
        java.lang.String vmStudiesCourse = null;
        de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel vm = mVm;
        java.lang.String vmStudiesGraduation = null;
        OnClickListenerImpl vmOnToClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmRemoveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnFromClickAndroidViewViewOnClickListener = null;
        java.lang.String vmUniName = null;
        java.lang.String vmUniCity = null;

        // 0xf matches any bit; the inner tests narrow which getters run.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 together: the to value is reread on full invalidation, model
            // replacement or field 53. Example: a field-53 callback leaves dirtyFlags at 0x4, so
            // only this getter runs and only studiesTo's text is set below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.getStudiesTo()
                    vmStudiesTo = vm.getStudiesTo();
                }
            }
            // 0xb is 0x8, 0x2 and 0x1 together, so a field-52 callback alone refreshes just the
            // from text.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.getStudiesFrom()
                    vmStudiesFrom = vm.getStudiesFrom();
                }
            }
            // 0x9 is 0x8 and 0x1 together: the other texts and all three click adapters change
            // only with a new model or a full invalidation, never on fields 52 or 53.
            if ((dirtyFlags & 0x9L) != 0) {



                if (vm != null) {
                    // read vm.getStudiesAverage()
                    vmStudiesAverage = vm.getStudiesAverage();
                    // read vm.getStudiesCourse()
                    vmStudiesCourse = vm.getStudiesCourse();
                    // read vm.getStudiesGraduation()
                    vmStudiesGraduation = vm.getStudiesGraduation();
                    // read android.view.View.OnClickListener
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // vm is non-null here, so setValue returns the adapter itself; with no model
                    // all three listener locals stay null.
                    vmOnToClickAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(vm);
                    // read android.view.View.OnClickListener
                    if (mAndroidViewViewOnCl1 == null) {
                        mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                    }
                    vmRemoveAndroidViewViewOnClickListener = mAndroidViewViewOnCl1.setValue(vm);
                    // read android.view.View.OnClickListener
                    if (mAndroidViewViewOnCl2 == null) {
                        mAndroidViewViewOnCl2 = new OnClickListenerImpl2();
                    }
                    vmOnFromClickAndroidViewViewOnClickListener = mAndroidViewViewOnCl2.setValue(vm);


                    // read vm.getUniName()
                    vmUniName = vm.getUniName();
                    // read vm.getUniCity()
                    vmUniCity = vm.getUniCity();
                }
            }
        }
        // Runs even when vm is null, and then clears these texts and removes the three click
        // handlers.
        if ((dirtyFlags & 0x9L) != 0) {

            this.remove.setOnClickListener(vmRemoveAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studiesAverage, vmStudiesAverage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studiesCourse, vmStudiesCourse);
            this.studiesFrom.setOnClickListener(vmOnFromClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studiesGraduation, vmStudiesGraduation);
            this.studiesTo.setOnClickListener(vmOnToClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.uniCity, vmUniCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.uniName, vmUniName);
        }
        // Watchers are installed only on full invalidation, so setVm never reattaches them; the
        // inverse listeners read mVm when they fire, so they follow a model swap without being
        // reinstalled.
        if ((dirtyFlags & 0x8L) != 0) {

            // Leaves the before, on and after callbacks null; only the InverseBindingListener is
            // notified when the text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.studiesAverage,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    studiesAverageAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.studiesCourse,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    studiesCourseAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.studiesGraduation,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    studiesGraduationAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniCity,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    uniCityAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniName,
                    (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    uniNameAttrChanged);
        }
        // The from and to fields get text but no watcher, so their text only flows from the model
        // to the view.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.studiesFrom, vmStudiesFrom);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.studiesTo, vmStudiesTo);
        }
    }

    public static ItemStudiesBinding inflate(android.view.LayoutInflater inflater,
                                             android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public static ItemStudiesBinding inflate(android.view.LayoutInflater inflater,
                                             android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from R.layout.item_studies and attaches it to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemStudiesBinding>inflate(inflater, R.layout.item_studies,
                root, attachToRoot, bindingComponent);
    }

    public static ItemStudiesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemStudiesBinding inflate(android.view.LayoutInflater inflater,
                                             android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the tag check in bind decides whether the
        // view fits.
        return bind(inflater.inflate(R.layout.item_studies, null, false), bindingComponent);
    }

    public static ItemStudiesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemStudiesBinding bind(android.view.View view,
                                          android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, an untagged view included, throws before a binding is built.
        if (!"layout/item_studies_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudiesBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the to field to onToClick of the model last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel value;

        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel value) {
            this.value = value;
            // A null model returns null, so executeBindings clears the handler instead of
            // installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToClick(arg0);
        }
    }

    /**
     * Forwards clicks on the remove icon to the model's remove.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel value;

        public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel value) {
            this.value = value;
            // Same null rule as the to adapter: no model means no listener is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.remove(arg0);
        }
    }

    /**
     * Forwards clicks on the from field to the model's onFromClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel value;

        public OnClickListenerImpl2 setValue(de.ixletec.talenthero.ui.profile.edit.cv.studies.StudiesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is set before the binding installs this listener, because setValue returns the
            // adapter only for a non-null model.
            this.value.onFromClick(arg0);
        }
    }
}
