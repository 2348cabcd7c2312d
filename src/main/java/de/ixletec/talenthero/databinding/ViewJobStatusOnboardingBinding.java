/*
 * Holds references to an onboarding job status layout: a background image and four text views
 * (accepted, invited, rejected and a title) under a constraint root, with nothing filled in from
 * data. The static table maps each child id to a slot from 1 to 5, and the constructor reads the
 * six-slot array from mapBindings. setVariable refuses every id, so no data reaches these views
 * through the binding; callers set their content through the public fields. executeBindings only
 * clears the flag that invalidateAll set to 1.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ViewJobStatusOnboardingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigned in the static block at the end, which runs when the class initializes and so before
     * any constructor uses it.
     */
    private static final SparseIntArray sViewsWithIds;


    /**
     * Every bit set, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    public final CustomFontTextView onboardingStatusAccepted;
    public final ImageView onboardingStatusBg;
    public final CustomFontTextView onboardingStatusInvited;
    public final CustomFontTextView onboardingStatusRejected;
    public final CustomFontTextView onboardingStatusTitle;

    public ViewJobStatusOnboardingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, because no variable is bound.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five children at the indices given in sViewsWithIds,
        // for example the background at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the children are found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.onboardingStatusAccepted = (CustomFontTextView) bindings[2];
        this.onboardingStatusBg = (ImageView) bindings[1];
        this.onboardingStatusInvited = (CustomFontTextView) bindings[3];
        this.onboardingStatusRejected = (CustomFontTextView) bindings[4];
        this.onboardingStatusTitle = (CustomFontTextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so the answer is always false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
    public static ViewJobStatusOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewJobStatusOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewJobStatusOnboardingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_job_status_onboarding, root, attachToRoot, bindingComponent);
    }
    public static ViewJobStatusOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewJobStatusOnboardingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.view_job_status_onboarding, null, false), bindingComponent);
    }
    public static ViewJobStatusOnboardingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewJobStatusOnboardingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag raises a RuntimeException instead of being bound.
        if (!"layout/view_job_status_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewJobStatusOnboardingBinding(bindingComponent, view);
    }
    static {
        // Slot numbers must stay inside the 6 passed to mapBindings; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_status_bg, 1);
        sViewsWithIds.put(R.id.onboarding_status_accepted, 2);
        sViewsWithIds.put(R.id.onboarding_status_invited, 3);
        sViewsWithIds.put(R.id.onboarding_status_rejected, 4);
        sViewsWithIds.put(R.id.onboarding_status_title, 5);
    }

}
