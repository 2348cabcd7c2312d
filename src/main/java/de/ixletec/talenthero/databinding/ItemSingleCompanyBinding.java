/*
 * Binds one SingleCompanyViewModel to a company row made of a LinearLayout root, a rounded image
 * and two text views. setVm registers the model for change callbacks and marks the row dirty, and
 * onFieldChange and onChangeVm mark it dirty again when the model reports field id 0.
 * executeBindings later copies the name, description, image URL and a click listener onto the
 * views in one pass. The mDirtyFlags bit field, guarded by synchronizing on this, is the state
 * these paths share: 0x1 means the model changed and 0x2 means everything was invalidated.
 * Instances come from the static inflate and bind methods, which require the item_single_company
 * root tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewModel;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemSingleCompanyBinding extends ViewDataBinding {

    /**
     * No included layouts and no views looked up by id, so mapBindings only fills the four tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final CustomFontTextView jobDateCityText;
    public final RoundedImageView jobImage;
    public final CustomFontTextView jobTitleText;
    private final LinearLayout mboundView0;
    /**
     * Null until setVm runs; executeBindings reads every model value behind a null check.
     */
    private SingleCompanyViewModel mVm;
    /**
     * Click adapter created on the first bind that has a model, then retargeted with setValue on
     * later binds instead of being allocated again.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, which still
     * passes the 0x3 test on the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemSingleCompanyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array is filled by tag index, 4 slots in all: 0 root, 1 image, 2 title text, 3
        // description text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.jobDateCityText = (CustomFontTextView) bindings[3];
        // Clears the tag mapBindings used to locate this view.
        this.jobDateCityText.setTag(null);
        this.jobImage = (RoundedImageView) bindings[1];
        this.jobImage.setTag(null);
        this.jobTitleText = (CustomFontTextView) bindings[2];
        this.jobTitleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a pending 0x1 needs no keeping, because 0x2 alone already
            // makes executeBindings reread the whole model.
            mDirtyFlags = 0x2L;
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

    /**
     * Variable id 58 is the only one this row accepts; any other id returns false, telling the
     * caller the value was not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 58:
                setVm((SingleCompanyViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(SingleCompanyViewModel Vm) {
        // Local field id 0 routes the model's change callbacks to onFieldChange case 0; passing
        // null drops the earlier registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public SingleCompanyViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((SingleCompanyViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the row dirty; any other field id returns false and the views stay as
     * they are.
     */
    private boolean onChangeVm(SingleCompanyViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmCompanyDescription = null;
        java.lang.String vmCompanyUrl = null;
        java.lang.CharSequence vmCompanyName = null;
        de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewModel vm = mVm;
        OnClickListenerImpl vmOnCompanySelectedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read android.view.View.OnClickListener
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                // setValue only returns null for a null model, and this branch runs only with a
                // model, so the cached adapter is returned here.
                vmOnCompanySelectedAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(vm);


                vmCompanyDescription = vm.getCompanyDescription();
                vmCompanyUrl = vm.getCompanyUrl();
                vmCompanyName = vm.getCompanyName();
            }
        }
        // With no model every local stays null, so both texts are cleared, the image loader gets a
        // null URL and the root loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // The view named jobDateCityText shows the company description, and jobTitleText shows
            // the company name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobDateCityText, vmCompanyDescription);
            de.ixletec.talenthero.util.bindings.BindingAdapters.loadRoundFitCenterInsideImage(this.jobImage, vmCompanyUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleText, vmCompanyName);
            this.mboundView0.setOnClickListener(vmOnCompanySelectedAndroidViewViewOnClickListener);
        }
    }

    public static ItemSingleCompanyBinding inflate(android.view.LayoutInflater inflater,
                                                   android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    public static ItemSingleCompanyBinding inflate(android.view.LayoutInflater inflater,
                                                   android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSingleCompanyBinding>inflate(
                inflater, R.layout.item_single_company, root, attachToRoot, bindingComponent);
    }

    public static ItemSingleCompanyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleCompanyBinding inflate(android.view.LayoutInflater inflater,
                                                   android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_single_company, null, false), bindingComponent);
    }

    public static ItemSingleCompanyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleCompanyBinding bind(android.view.View view,
                                                android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws, so a view inflated from a different layout cannot
        // be bound.
        if (!"layout/item_single_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleCompanyBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewModel value;

        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.list.detail.recyclerview.SingleCompanyViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings remove the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the last setValue; the binding installs this listener only
            // after a non-null setValue.
            this.value.onCompanySelected(arg0);
        }
    }
}
