/*
 * Holds the views of the motivation form and keeps them in step with a MotivationViewModel in both
 * directions: the model's interest and job values fill the two edit fields, and typing in them
 * writes back through setMotivationInterest and setMotivationJob. setVm registers the model and
 * marks the binding dirty; change notifications from the model set further bits in mDirtyFlags via
 * onFieldChange. A later executeBindings reads those bits and pushes only the affected values into
 * the views. The model also supplies two label texts and a click handler for the faq view.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.application.MotivationViewModel;
import de.ixletec.talenthero.util.view.CustomFontEditText;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class FragmentMotivationBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two TextInputLayout ids to slots 6 and 7 of the bindings array; slots 0 to 5 hold
     * the other views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_interest, 6);
        sViewsWithIds.put(R.id.text_input_job, 7);
    }
    // views

    public final CustomFontTextView faq;

    public final CustomFontEditText inputInterest;

    public final CustomFontEditText inputJob;

    private final NestedScrollView mboundView0;
    private final CustomFontTextView mboundView2;
    private final CustomFontTextView mboundView4;

    public final TextInputLayout textInputInterest;

    public final TextInputLayout textInputJob;

    // variables
    MotivationViewModel mVm;
    // values
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Reads the current text of inputInterest and copies it into the model; if no model is set,
     * the edit is dropped.
     */
    private android.databinding.InverseBindingListener inputInterestandroid = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.getMotivationInterest()
            String vmMotivationInterest = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputInterest);
            // vm
            MotivationViewModel vm = mVm;
            if ((vm != null ? 1:0) != 0) {
                vm.setMotivationInterest(vmMotivationInterest);
            }
        }
    };
    /**
     * Same as the interest listener, for inputJob and setMotivationJob.
     */
    private android.databinding.InverseBindingListener inputJobandroidTextA = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.getMotivationJob()
            String vmMotivationJob = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputJob);
            // vm
            MotivationViewModel vm = mVm;
            if ((vm != null ? 1:0) != 0) {
                vm.setMotivationJob(vmMotivationJob);
            }
        }
    };

    /**
     * The 1 passed to super reserves one observed local field, id 0, which setVm fills with the
     * model.
     */
    public FragmentMotivationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 8 views: slots 6 and 7 by id through sViewsWithIds, the others by index into
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.faq = (CustomFontTextView) bindings[1];
        // Clearing the tag on each view found by index leaves the root tag checked in bind as the
        // only layout tag.
        this.faq.setTag(null);
        this.inputInterest = (CustomFontEditText) bindings[3];
        this.inputInterest.setTag(null);
        this.inputJob = (CustomFontEditText) bindings[5];
        this.inputJob.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textInputInterest = (TextInputLayout) bindings[6];
        this.textInputJob = (TextInputLayout) bindings[7];
        setRootTag(root);
        // The first rebind then runs every step of executeBindings, text watchers included.
        invalidateAll();
    }

    /**
     * Bit 0x8 matches every mask in executeBindings, so the next pass refreshes all values and
     * attaches both text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only variable id 58, the id setVm reports, and returns false for any other id so the
     * caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 58 :
                setVm((MotivationViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Setting bit 0x1 refreshes every value read from the model but not the text watchers, which
     * only bit 0x8 attaches.
     */
    public void setVm(MotivationViewModel Vm) {
        // Registering under local field id 0 routes the model's change notifications to case 0 of
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public MotivationViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MotivationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, so everything is reread. fieldId 29 sets 0x2, which only the interest
     * mask 0xb includes. fieldId 30 sets 0x4, which only the job mask 0xd includes. Any other id
     * is ignored and returns false.
     */
    private boolean onChangeVm(MotivationViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0xb = 0x1|0x2|0x8 for the interest text, 0xd = 0x1|0x4|0x8 for the job text, 0x9 =
     * 0x1|0x8 for the labels and the click handler. Example: a change notified with id 29 sets
     * only 0x2, so only inputInterest is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change arriving during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMotivationInterest = null;
        java.lang.String vmMotivationInterestText = null;
        java.lang.String vmMotivationJobText = null;
        java.lang.String vmMotivationJob = null;
        MotivationViewModel vm = mVm;
        OnClickListenerImpl vmShowFaqListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (vm != null) {
                        // read vm.motivationInterest
                        vmMotivationInterest = vm.getMotivationInterest();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    if (vm != null) {
                        vmMotivationInterestText = vm.getMotivationInterestText();
                        vmMotivationJobText = vm.getMotivationJobText();
                        // Reuses one listener instance and points it at the current model.
                        // setValue returns null when the model is null, so the faq view loses its
                        // click handler.
                        vmShowFaqListener = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(vm);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.motivationJob
                        vmMotivationJob = vm.getMotivationJob();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.faq.setOnClickListener(vmShowFaqListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMotivationInterestText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMotivationJobText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputInterest, vmMotivationInterest);
        }
        // Watchers are attached only on a full invalidation, so setVm alone does not attach them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputInterest, null, null, null, inputInterestandroid);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputJob, null, null, null, inputJobandroidTextA);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputJob, vmMotivationJob);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MotivationViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(MotivationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
             // Each click calls showFaq on the model held at the last binding pass.
             this.value.showFaq(view); 
        }
    }
    public static FragmentMotivationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMotivationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMotivationBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_motivation, root, attachToRoot, bindingComponent);
    }
    public static FragmentMotivationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMotivationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_motivation, null, false), bindingComponent);
    }
    public static FragmentMotivationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMotivationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view causes a
        // RuntimeException.
        if (!"layout/fragment_motivation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMotivationBinding(bindingComponent, view);
    }
}
