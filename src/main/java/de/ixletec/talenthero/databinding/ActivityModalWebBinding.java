/*
 * Gives typed access to the modal web screen's views: a root linear layout, an app bar, a toolbar
 * with a title, and a WebView. Nothing is bound to a variable, so a pass only clears the dirty
 * mask that invalidateAll sets.
 */
package de.ixletec.talenthero.databinding;

import android.view.View;

public class ActivityModalWebBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are found by view id; slot 0 is the root, found through its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.talenthero.R.id.appbarlayout, 1);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar, 2);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar_title, 3);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.modal_webview, 4);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbarlayout;
    /**
     * Root at slot 0, kept private; the constructor clears its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.webkit.WebView modalWebview;
    public final android.support.v7.widget.Toolbar toolbar;
    public final de.ixletec.talenthero.util.view.CustomFontTextView toolbarTitle;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityModalWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appbarlayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modalWebview = (android.webkit.WebView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with nothing else to track; hasPendingBindings stays true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // Every variable id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public static ActivityModalWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModalWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_modal_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityModalWebBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModalWebBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then verifies the view in bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_modal_web, null, false), bindingComponent);
    }
    public static ActivityModalWebBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModalWebBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's root tag; a null tag
        // fails as well.
        if (!"layout/activity_modal_web_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityModalWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
