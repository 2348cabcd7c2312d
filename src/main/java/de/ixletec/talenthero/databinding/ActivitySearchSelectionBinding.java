/*
 * Wraps the search selection layout, either inflating it or attaching to a root that is already
 * inflated, and hands the toolbar, its title and the recycler view to callers as final fields
 * resolved once in the constructor. Every inflate and bind path ends either in bind's tag check or
 * in DataBindingUtil. No data flows through this binding. Its only state is a dirty-flag word
 * guarded by the object's monitor: invalidateAll sets it, executeBindings clears it, and callers
 * fill the views themselves.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

/**
 * Binding for the filter selection screen, with no variables: the toolbar and the list of choices.
 */
public class ActivitySearchSelectionBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the root and the ids listed
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is given the slot that mapBindings fills. The constructor casts slot 1 to
        // Toolbar, so the view carrying this id must be a Toolbar or the cast fails.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final android.view.ViewGroup mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    /**
     * Starts with every bit set, but invalidateAll in the constructor immediately replaces it with
     * 0x1, the single full-invalidation bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves no observable slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the views found by id follow in layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's layout tag string once mapBindings has used it; setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass of executeBindings, which here only resets the flag to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings pass, because the
            // constructor leaves 0x1 set.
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

    public static ActivitySearchSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchSelectionBinding>inflate(inflater, R.layout.activity_search_selection, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchSelectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchSelectionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check runs on the new
        // root.
        return bind(inflater.inflate(R.layout.activity_search_selection, null, false), bindingComponent);
    }
    public static ActivitySearchSelectionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchSelectionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, or with no tag at all, fails equals and throws before the
        // constructor runs.
        if (!"layout/activity_search_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchSelectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
