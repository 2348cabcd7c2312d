/*
 * Binds the fragment_profile_interests layout and exposes its root NestedScrollView and the
 * ChipLayout inside it. No view-model values reach the views: setVm stores nothing, getVm returns
 * null and executeBindings only clears the dirty flags. The inflate and bind factories share the
 * same root-tag check as the other bindings.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.interests.InterestsViewModel;
import de.ixletec.talenthero.util.view.chips.ChipLayout;

public class FragmentProfileInterestsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the chips_layout id to binding slot 1, so mapBindings finds that view by its id instead
     * of by a tag; its tag is therefore left alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ChipLayout chipsLayout;
    public final NestedScrollView interestsNsv;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.chips_layout, 1);
    }

    public FragmentProfileInterestsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Allocates two slots: 0 is the root scroll view and 1 is the chip layout.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.chipsLayout = (ChipLayout) bindings[1];
        this.interestsNsv = (NestedScrollView) bindings[0];
        this.interestsNsv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 to request a full pass. Because executeBindings ignores the bits, the
            // pass only clears them.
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                // Accepts variable id 58 and reports success while discarding the value, so the
                // caller sees the variable as handled.
                return true;
            default:
                return false;
        }
    }

    public void setVm(InterestsViewModel Vm) {
    }

    public InterestsViewModel getVm() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Would set bit 1 on a change in listener slot 0. setVm in this class calls no
                // updateRegistration.
                return onChangeVm((InterestsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(InterestsViewModel Vm, int fieldId) {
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
        // Clearing the flags is the whole pass, so hasPendingBindings returns false after it.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentProfileInterestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileInterestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProfileInterestsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_interests, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfileInterestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileInterestsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_profile_interests, null, false), bindingComponent);
    }

    public static FragmentProfileInterestsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileInterestsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, otherwise a RuntimeException names the tag that was
        // found.
        if ("layout/fragment_profile_interests_0".equals(view.getTag())) {
            return new FragmentProfileInterestsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
