/*
 * Binds the activity_application layout to typed view fields without any data expressions: the
 * constructor resolves the views, and the rebind cycle only sets and clears a dirty flag.
 * Instances come from the static inflate and bind methods. bind checks the root view's layout tag
 * before constructing, so a view from another layout is rejected with a RuntimeException.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

public class ActivityApplicationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root view,
     * so the ids take slots 1 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.application_content, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    public final android.support.design.widget.AppBarLayout appbarlayout;
    public final android.widget.FrameLayout applicationContent;
    public final android.support.design.widget.FloatingActionButton fab;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final de.ixletec.talenthero.util.view.CustomFontTextView toolbarTitle;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with a single
     * bit straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityApplicationBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // No observed-object slots are reserved, because onFieldChange handles none; the array
        // size of 6 covers slots 0 to 5.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appbarlayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.applicationContent = (android.widget.FrameLayout) bindings[4];
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before the binding is attached to the
        // root.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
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
        switch(variableId) {
            case 58 :
                return true;
        }
        return false;
    }

    /**
     * Ignores its argument, so getVm always returns null.
     */
    public void setVm(de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel vm) {
    }
    public de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel getVm() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags, under the same
        // lock that sets them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityApplicationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params from a container are applied, then runs
        // the tag check in bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_application, null, false), bindingComponent);
    }
    public static ActivityApplicationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent and create the binding, and casts the
        // result to this class.
        return (ActivityApplicationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, de.ixletec.talenthero.R.layout.activity_application, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplicationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplicationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here.
        if (!"layout/activity_application_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationBinding(bindingComponent, view);
    }
}
