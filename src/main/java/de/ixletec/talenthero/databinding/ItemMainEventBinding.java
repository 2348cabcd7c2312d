/*
 * Binds a MainEventViewModel to the R.layout.item_main_event card: the date, company name, title,
 * the visibility of the date row, a colour filter on its icon and the card's click listener. Two
 * dirty bits drive it, 1 for a new model or its property id 0 and 2 for invalidateAll. Since
 * executeBindings tests both bits with mask 3, any pending change rewrites all six bound views at
 * once.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.list.detail.recyclerview.MainEventViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemMainEventBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id; all seven views, in slots 0 to 6, carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final CustomFontTextView customFontTextView;
    private final FrameLayout mboundView0;
    private final CardView mboundView1;
    private final CustomFontTextView mboundView2;
    private final CustomFontTextView mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Starts as all ones so the binding reports pending work before its first pass; after that
     * only bits 1 and 2 are used.
     */
    private long mDirtyFlags = -1L;
    private MainEventViewModel mVm;

    public ItemMainEventBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);

        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.customFontTextView = (CustomFontTextView) bindings[6];
        this.customFontTextView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(view);
        // Schedules a first full pass so the views are reset before any model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 58 is the only variable accepted and goes to setVm; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                setVm((MainEventViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(MainEventViewModel vm) {
        // Moves the change registration at local slot 0 to the new model, so its notifications
        // reach onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public MainEventViewModel getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((MainEventViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 marks the binding dirty. It sets the same bit 1 as a new model, so it
     * rebinds everything. Changes reported under any other id return false and leave the views as
     * they are.
     */
    private boolean onChangeVm(MainEventViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String vmDate = null;
        OnClickListenerImpl vmOnMainEventOpenedAndroidViewV4C = null;
        int vmDateColor = 0;
        String vmTitle = null;
        MainEventViewModel vm = this.mVm;
        String vmCompanyName = null;
        int vmDateVisibility = 0;
        long dirtyFlags;
        // Reads and clears the bits under the lock; a change arriving during the update sets new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null model the values keep their defaults: null texts, no card listener,
        // visibility 0 (View.VISIBLE) and colour 0 passed to setVectorColorFilter.
        if ((dirtyFlags & 3) != 0 && vm != null) {
            vmDate = vm.getDate();
            // The single card listener is created once and then pointed at vm; setValue yields
            // null only for a null model.
            if (this.mAndroidViewViewOnCl == null) {
                vmOnMainEventOpenedAndroidViewV4C = new OnClickListenerImpl();
                this.mAndroidViewViewOnCl = vmOnMainEventOpenedAndroidViewV4C;
            } else {
                vmOnMainEventOpenedAndroidViewV4C = this.mAndroidViewViewOnCl;
            }
            vmOnMainEventOpenedAndroidViewV4C = vmOnMainEventOpenedAndroidViewV4C.setValue(vm);
            vmTitle = vm.getTitle();
            vmCompanyName = vm.getCompanyName();
            vmDateColor = vm.getDateColor();
            vmDateVisibility = vm.getDateVisibility();
        }
        // Mask 3 matches either bit, so invalidateAll alone rewrites the views even when no model
        // is set.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.customFontTextView, vmDate);
            this.mboundView1.setOnClickListener(vmOnMainEventOpenedAndroidViewV4C);
            TextViewBindingAdapter.setText(this.mboundView2, vmCompanyName);
            TextViewBindingAdapter.setText(this.mboundView3, vmTitle);
            this.mboundView4.setVisibility(vmDateVisibility);
            BindingAdapters.setVectorColorFilter(this.mboundView5, vmDateColor);
        }
    }

    public static ItemMainEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMainEventBinding) DataBindingUtil.inflate(inflater, R.layout.item_main_event, root, attachToRoot, bindingComponent);
    }

    public static ItemMainEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the root to bind for the tag check.
     */
    public static ItemMainEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_main_event, null, false), bindingComponent);
    }

    public static ItemMainEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged layout/item_main_event_0 is accepted; anything else throws a
     * RuntimeException naming the tag it found.
     */
    public static ItemMainEventBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_main_event_0".equals(view.getTag())) {
            return new ItemMainEventBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards card clicks to onMainEventOpened of the model last set; setValue returns null for a
     * null model, so the card is left with no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainEventViewModel value;

        public OnClickListenerImpl setValue(MainEventViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onMainEventOpened(arg0);
        }
    }
}
