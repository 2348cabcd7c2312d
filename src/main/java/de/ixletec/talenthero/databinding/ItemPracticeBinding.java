/*
 * Binds an editable work-experience row to a PracticeViewModel in both directions. executeBindings
 * pushes the model's name, city, label, occupation, from and to values into the edit fields, and
 * wires the remove icon and the from and to fields to click handlers on the model. Four text
 * watchers send typed name, city, label and occupation text back through the model's setters.
 * Dirty bits, set under the instance lock by setVm, invalidateAll and change notices for the whole
 * model or its from and to values, decide which views each pass touches. Instances come from
 * inflate or from bind, which checks the root's layout tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel;

public class ItemPracticeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The four TextInputLayout wrappers carry no binding expressions, so they are located by
        // id into slots 8 to 11 and keep their tags.
        sViewsWithIds.put(R.id.practice_name_layout, 8);
        sViewsWithIds.put(R.id.practice_city_layout, 9);
        sViewsWithIds.put(R.id.practice_label_layout, 10);
        sViewsWithIds.put(R.id.practice_occupation_layout, 11);
    }
    // views
    public final de.ixletec.talenthero.util.view.CustomFontEditText practiceCity;
    public final android.support.design.widget.TextInputLayout practiceCityLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText practiceFrom;
    public final de.ixletec.talenthero.util.view.CustomFontEditText practiceLabel;
    public final android.support.design.widget.TextInputLayout practiceLabelLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText practiceName;
    public final android.support.design.widget.TextInputLayout practiceNameLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText practiceOccupation;
    public final android.support.design.widget.TextInputLayout practiceOccupationLayout;
    public final de.ixletec.talenthero.util.view.CustomFontEditText practiceTo;
    public final android.widget.ImageView remove;
    private final android.widget.LinearLayout mboundView0;
    // variables
    PracticeViewModel mVm;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener practiceCityandroidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.practiceCity
            //         is viewModel.setPracticeCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(practiceCity);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel viewModel = mVm;

            // An edit made while no model is set is dropped rather than stored, and the next setVm
            // pass overwrites the field with the model's own text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPracticeCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener practiceLabelandroid = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.practiceLabel
            //         is viewModel.setPracticeLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(practiceLabel);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel viewModel = mVm;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPracticeLabel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener practiceNameandroidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.practiceName
            //         is viewModel.setPracticeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(practiceName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel viewModel = mVm;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPracticeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener practiceOccupationan = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.practiceOccupation
            //         is viewModel.setPracticeOccupation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(practiceOccupation);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel viewModel = mVm;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPracticeOccupation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1;

    public ItemPracticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots are 0 root, 1 remove, 2 from, 3 to, 4 name, 5 city, 6 label, 7 occupation and 8 to
        // 11 the layouts, hence an array of 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.practiceCity = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[5];
        this.practiceCity.setTag(null);
        this.practiceCityLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.practiceFrom = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[2];
        this.practiceFrom.setTag(null);
        this.practiceLabel = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[6];
        this.practiceLabel.setTag(null);
        this.practiceLabelLayout = (android.support.design.widget.TextInputLayout) bindings[10];
        this.practiceName = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[4];
        this.practiceName.setTag(null);
        this.practiceNameLayout = (android.support.design.widget.TextInputLayout) bindings[8];
        this.practiceOccupation = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[7];
        this.practiceOccupation.setTag(null);
        this.practiceOccupationLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.practiceTo = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[3];
        this.practiceTo.setTag(null);
        this.remove = (android.widget.ImageView) bindings[1];
        this.remove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-everything bit; it is the only bit that installs the text
                // watchers, and it lies inside every mask executeBindings tests, so one pass
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 58, the model; any other id is reported as not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 58 :
                // The cast throws ClassCastException if id 58 arrives with an object that is not a
                // PracticeViewModel.
                setVm((PracticeViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(PracticeViewModel Vm) {
        // Slot 0 starts observing the new model and stops observing the old one, so its notices
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The model bit 0x1 is inside every mask below, so a new model refreshes all text and
            // click listeners but does not reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // Observers of this binding are told the model changed, then requestRebind schedules the
        // pass that applies the new bit.
        super.requestRebind();
    }
    public PracticeViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for any property and marks the whole model dirty, while 32 and 33 mark
     * only the from or to bit; any other id returns false and triggers no rebind, so other
     * single-property notices leave the fields as they are.
     */
    private boolean onChangeVm(de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel Vm, int fieldId) {
        switch (fieldId) {
            // any property of vm
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // vm.practiceFrom
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // vm.practiceTo
            case 33: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the bits out under the lock lets a notice that arrives during this pass set
            // a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmTo = null;
        java.lang.String vmFrom = null;
        java.lang.String vmName = null;
        java.lang.String vmCity = null;
        java.lang.String vmLabel = null;
        OnClickListenerImpl vmOnToClick = null;
        OnClickListenerImpl1 vmRemove = null;
        OnClickListenerImpl2 vmOnFromClick = null;
        java.lang.String vmOccupation = null;

        de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel vm = mVm;

        // Masks: 0xf is any bit, 0xd is model, to or full rebind, 0xb is model, from or full
        // rebind, and 0x9 is model or full rebind. Example: a notice for field 32 leaves flags
        // 0x2; 0x2 & 0xd = 0 skips the to value, 0x2 & 0xb = 2 reads from, and 0x2 & 0x9 = 0 skips
        // the rest.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    // With no model every value stays null, so the setText calls below clear the
                    // fields and the setOnClickListener calls remove the click listeners.
                    if (vm != null) {
                        // read vm.practiceTo
                        vmTo = vm.getPracticeTo();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (vm != null) {
                        // read vm.practiceFrom
                        vmFrom = vm.getPracticeFrom();
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (vm != null) {
                        // read vm.practiceName
                        vmName = vm.getPracticeName();
                        // read vm.practiceCity
                        vmCity = vm.getPracticeCity();
                        // read vm.practiceLabel
                        vmLabel = vm.getPracticeLabel();
                        // read vm::onToClick
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        // setValue is only reached here with a non-null model and then returns the
                        // holder itself, so the listener's onClick has a model to forward to until
                        // a later pass repoints it.
                        vmOnToClick = mAndroidViewViewOnCl.setValue(vm);
                        // read vm::remove
                        if (mAndroidViewViewOnCl1 == null) {
                            mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                        }
                        vmRemove = mAndroidViewViewOnCl1.setValue(vm);
                        // read vm::onFromClick
                        if (mAndroidViewViewOnCl2 == null) {
                            mAndroidViewViewOnCl2 = new OnClickListenerImpl2();
                        }
                        vmOnFromClick = mAndroidViewViewOnCl2.setValue(vm);
                        // read vm.practiceOccupation
                        vmOccupation = vm.getPracticeOccupation();
                    }
                }
        }
        // Text and click listeners for these fields are written only on a model change or full
        // rebind, not when only from or to changed.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceCity, vmCity);
            this.practiceFrom.setOnClickListener(vmOnFromClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceLabel, vmLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceName, vmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceOccupation, vmOccupation);
            this.practiceTo.setOnClickListener(vmOnToClick);
            this.remove.setOnClickListener(vmRemove);
        }
        // The watchers are attached only on the full-rebind bit, set by the constructor's
        // invalidateAll, so they are installed once and not stacked on each setVm. From and to get
        // no watcher, so their values flow only from the model into the views.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.practiceCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, practiceCityandroidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.practiceLabel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, practiceLabelandroid);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.practiceName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, practiceNameandroidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.practiceOccupation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, practiceOccupationan);
        }
        // The write uses the same mask as the read above, so it never pushes the unread null
        // default over a current value.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceFrom, vmFrom);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceTo, vmTo);
        }
    }

    public static ItemPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemPracticeBinding) DataBindingUtil.inflate(inflater, R.layout.item_practice, root, attachToRoot, bindingComponent);
    }

    public static ItemPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPracticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach gives a detached root, whose tag bind then
        // checks.
        return bind(inflater.inflate(R.layout.item_practice, null, false), bindingComponent);
    }

    public static ItemPracticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPracticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_practice carries this tag; any other view makes the call
        // throw.
        if (!"layout/item_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPracticeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel value;
        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's click listener
            // instead of installing one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel value;
        public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.remove(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel value;
        public OnClickListenerImpl2 setValue(de.ixletec.talenthero.ui.profile.edit.cv.practice.PracticeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFromClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.practiceFrom
        flag 2 (0x4L): vm.practiceTo
        flag 3 (0x8L): null
    flag mapping end*/
}
