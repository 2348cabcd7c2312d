/*
 * Shows an IconListItem as an icon image plus a label in the item_icon_list layout. setData stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and, when either bit is set, loads the icon URL
 * through BindingAdapters and sets the label text. The item is never registered as an observable,
 * so edits inside an IconListItem appear only after setData is called again or the binding is
 * invalidated.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.IconListItem;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemIconListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all three come from the mapped bindings array.
        sViewsWithIds = null;
    }

    public final ImageView itemIconListIcon;
    public final CustomFontTextView itemIconListLabel;
    private final LinearLayout iconListRoot;
    private IconListItem mData;

    public ItemIconListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots are reserved, so nothing is listened to, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Three entries are mapped: the root LinearLayout at 0, the icon at 1 and the label at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemIconListIcon = (ImageView) bindings[1];
        this.itemIconListIcon.setTag(null);
        this.itemIconListLabel = (CustomFontTextView) bindings[2];
        this.itemIconListLabel.setTag(null);
        this.iconListRoot = (LinearLayout) bindings[0];
        this.iconListRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. It passes the 0x3 mask, so the first pass writes both
            // views even with no item set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 11 is handled; any other id returns false.
            case 11:
                setData((IconListItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(IconListItem Data) {
        // No listener is attached to the item, so only this call or invalidateAll marks the views
        // dirty.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public IconListItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setData that arrives mid-pass set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        String dataLabel = null;
        String dataIcon = null;

        IconListItem Data = mData;


        // A null item leaves both values null, so the icon adapter receives a null URL and the
        // label text is set to null.
        if (((dirtyFlags & 0x3L) != 0) && Data != null) {
            dataLabel = Data.getLabel();
            dataIcon = Data.getIcon();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.fitImageUrlImage(this.itemIconListIcon, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemIconListLabel, dataLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemIconListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemIconListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_icon_list, root, attachToRoot, bindingComponent);
    }

    public static ItemIconListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_icon_list, null, false), bindingComponent);
    }

    public static ItemIconListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemIconListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_icon_list_0" is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_icon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIconListBinding(bindingComponent, view);
    }
}
