/*
 * Keeps direct references to the subscription screen's views, found once in the constructor,
 * without binding any data to them. executeBindings only clears the dirty flags, so a rebind
 * writes nothing to the views. Callers fill the toolbar, the list and the empty-state text
 * themselves through the public fields. setVariable accepts the vm variable, but setVm stores
 * nothing and getVm always returns null.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import de.ixletec.talenthero.R;

public class FragmentSubscriptionBinding extends ViewDataBinding {
    
    /**
     * This layout includes no sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 1 to 5 hold the views that have ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbarlayout;
    public final de.ixletec.talenthero.util.view.CustomFontTextView empty;
    /**
     * The root FrameLayout has no id, so it stays private.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final de.ixletec.talenthero.util.view.CustomFontTextView toolbarTitle;
    @Override
    protected void executeBindings() {
        // No bound expressions exist, so the pass only clears the pending bits under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubscriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-object slot is reserved, matching local field id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0 and the id views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appbarlayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.empty = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag after lookup, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-invalidation bit. With no expressions, it only makes
                // hasPendingBindings true until the next pass.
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
        boolean variableSet = true;
        // the "vm" variable (id 58) is accepted but not bound by this layout
        if (58 != variableId) {
            // Any id other than 58 reports false, so generic callers know this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(de.ixletec.talenthero.ui.search.subscription.SubscriptionViewModel Vm) {
    }
    public de.ixletec.talenthero.ui.search.subscription.SubscriptionViewModel getVm() {
        // Always null, since setVm keeps no model.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot this binding declares.
            case 0 :
                return onChangeVm((de.ixletec.talenthero.ui.search.subscription.SubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(de.ixletec.talenthero.ui.search.subscription.SubscriptionViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, which executeBindings clears without reading.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other property ids report no change.
        return false;
    }

    public static FragmentSubscriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSubscriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the view can be attached to root when attachToRoot is
        // true.
        return (FragmentSubscriptionBinding)android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.fragment_subscription, root, attachToRoot, bindingComponent);
    }
    public static FragmentSubscriptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSubscriptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.fragment_subscription, null, false), bindingComponent);
    }
    public static FragmentSubscriptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSubscriptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws with its tag in
        // the message.
        if (!"layout/fragment_subscription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubscriptionBinding(bindingComponent, view);
    }

}
