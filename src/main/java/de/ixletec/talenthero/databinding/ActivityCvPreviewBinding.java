/*
 * Gives typed access to the views of the activity_cv_preview layout, including the toolbar, its
 * title and a WebView, without any data variables or expressions. The constructor resolves the
 * views from the inflated tree. The rebind cycle only raises a dirty flag in invalidateAll and
 * clears it in executeBindings. Instances come from the static inflate methods or from bind, which
 * rejects a view whose layout tag does not match.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

public class ActivityCvPreviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so
     * the ids take slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.modal_webview, 4);
    }
    public final android.support.design.widget.AppBarLayout appbarlayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.webkit.WebView modalWebview;
    public final android.support.v7.widget.Toolbar toolbar;
    public final de.ixletec.talenthero.util.view.CustomFontTextView toolbarTitle;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with bit 0x1
     * right away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCvPreviewBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // No observed-object slots are needed because nothing is bound to observable data; the
        // array size of 5 covers slots 0 to 4.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appbarlayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before the binding attaches to the root.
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
            // The nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a rebind just clears the flags under the lock that guards
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityCvPreviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCvPreviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then runs the tag
        // check in bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_cv_preview, null, false), bindingComponent);
    }
    public static ActivityCvPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCvPreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent and create the binding, and casts the
        // result to this class.
        return (ActivityCvPreviewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, de.ixletec.talenthero.R.layout.activity_cv_preview, root, attachToRoot, bindingComponent);
    }
    public static ActivityCvPreviewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCvPreviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout fails here with a RuntimeException.
        if (!"layout/activity_cv_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCvPreviewBinding(bindingComponent, view);
    }
}
