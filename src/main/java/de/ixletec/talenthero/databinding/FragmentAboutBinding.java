/*
 * Gives the about fragment typed access to its WebView and wraps nothing else. The constructor
 * maps two slots, the root and the WebView, then clears the root's tag and calls invalidateAll.
 * The resulting single pending flag is dropped by the first executeBindings pass. What the WebView
 * loads is left entirely to the caller.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

/**
 * Binding for the about screen, with no variables. It exposes the WebView that shows the imprint.
 */
public class FragmentAboutBinding extends ViewDataBinding {

    /**
     * There are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView gets slot 1, next to the root in slot 0, which is why mapBindings below asks
        // for 2 slots.
        sViewsWithIds.put(R.id.imprint_webview, 1);
    }
    // views
    public final android.webkit.WebView imprintWebview;
    private final android.view.ViewGroup mboundView0;
    /**
     * The all-ones value never survives construction, because invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument registers no observable objects, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the views found by id follow in layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast requires the view with imprint_webview to be a WebView; any other class throws
        // at construction.
        this.imprintWebview = (android.webkit.WebView) bindings[1];
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag string that bind matched, so the root's tag slot is free before
        // setRootTag runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit, 0x1, and then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    public static FragmentAboutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false attaches nothing; bind then performs the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_about, null, false), bindingComponent);
    }
    public static FragmentAboutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAboutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different throws, so bind works only on the root of this
        // exact layout.
        if (!"layout/fragment_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
