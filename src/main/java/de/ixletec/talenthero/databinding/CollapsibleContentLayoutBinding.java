/*
 * Builds the frame of a collapsible section from its layout and exposes four views: a header area,
 * the title text, the toggle image and the container. The constructor casts each slot from
 * mapBindings to a fixed type. The header is kept as a plain View and the container as a
 * ViewGroup, so changing those tags in the layout needs matching casts here. Nothing is bound, so
 * the dirty flag only records whether a rebind request is still open. Callers must set the title,
 * the toggle state and the children themselves.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

/**
 * Binding for the frame of CollapsibleContentLayout, with no variables: a clickable header with the
 * title and the toggle arrow, and the container that takes the collapsible content.
 */
public class CollapsibleContentLayoutBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4 in the order listed. Slot 0 is always the root, so 5 slots are
        // requested below.
        sViewsWithIds.put(R.id.listing_toggle_container, 1);
        sViewsWithIds.put(R.id.listing_title, 2);
        sViewsWithIds.put(R.id.listing_toggle, 3);
        sViewsWithIds.put(R.id.listing_content_container, 4);
    }
    // views
    public final android.view.ViewGroup listingContentContainer;
    public final android.widget.TextView listingTitle;
    public final android.widget.ImageView listingToggle;
    public final android.view.View listingToggleContainer;
    private final android.view.ViewGroup mboundView0;
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CollapsibleContentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed objects are registered, so no field change can ever mark this binding
        // dirty.
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the views found by id follow in layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listingContentContainer = (android.view.ViewGroup) bindings[4];
        this.listingTitle = (android.widget.TextView) bindings[2];
        this.listingToggle = (android.widget.ImageView) bindings[3];
        // The header is typed only as View, so any view class may carry this id in the layout.
        this.listingToggleContainer = (android.view.View) bindings[1];
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Removes the string tag from the root once the mapping is done, before setRootTag
        // associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the flag mapping at the end names it null because it
                // belongs to no variable.
                mDirtyFlags = 0x1L;
        }
        // requestRebind leads to executeBindings, which clears the flag and writes nothing to the
        // views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor until executeBindings resets the flags to 0.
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

    public static CollapsibleContentLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollapsibleContentLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for the chosen parent and
        // attach choice.
        return android.databinding.DataBindingUtil.<CollapsibleContentLayoutBinding>inflate(inflater, R.layout.collapsible_content_layout, root, attachToRoot, bindingComponent);
    }
    public static CollapsibleContentLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollapsibleContentLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated detached from any parent, and bind then validates its tag.
        return bind(inflater.inflate(R.layout.collapsible_content_layout, null, false), bindingComponent);
    }
    public static CollapsibleContentLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollapsibleContentLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted; a null or different tag
        // throws a RuntimeException that reports the tag found.
        if (!"layout/collapsible_content_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollapsibleContentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
