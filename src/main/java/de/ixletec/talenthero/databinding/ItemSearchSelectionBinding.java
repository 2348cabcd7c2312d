/*
 * Holds the views of a selection row that binds no variables: the constructor finds the checked
 * text view and the root frame, and each binding pass only clears the dirty bits. It keeps the
 * same dirty-bit and rebind cycle as bindings with data, so hasPendingBindings turns false after
 * the first pass. Instances come from inflate or from bind, which checks the root's layout tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;

public class ItemSearchSelectionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The checked text view has no binding expression, so it is found through this id map at
        // slot 1 and its tag is left as is.
        sViewsWithIds.put(R.id.checkedTextView, 1);
    }
    // views
    public final de.ixletec.talenthero.util.view.CustomFontCheckedTextView checkedTextView;
    private final android.widget.FrameLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public ItemSearchSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, since no model is ever registered with this binding.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkedTextView = (de.ixletec.talenthero.util.view.CustomFontCheckedTextView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full rebind and is cleared by the next pass.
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

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the bits under the lock is all that is needed
        // for hasPendingBindings to report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ItemSearchSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemSearchSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_selection, root,
                attachToRoot, bindingComponent);
    }

    public static ItemSearchSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchSelectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent and no attach give a detached root, which bind then checks by its tag.
        return bind(inflater.inflate(R.layout.item_search_selection, null, false), bindingComponent);
    }

    public static ItemSearchSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchSelectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, makes this throw instead of binding the
        // wrong layout.
        if (!"layout/item_search_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchSelectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
