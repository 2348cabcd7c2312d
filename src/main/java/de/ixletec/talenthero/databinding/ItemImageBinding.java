/*
 * Binds three plain variables, an image URL plus start and end margins, onto the single ImageView
 * of item_image. Each setter stores its value and sets its own dirty bit (end 0x1, start 0x2, url
 * 0x4), while invalidateAll sets 0x8. executeBindings then runs only the adapters whose inputs
 * changed. Nothing is observed, so the view changes only through these setters or a full
 * invalidation.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.bindings.BindingAdapters;

public class ItemImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ImageView imageView;
    /**
     * The margins are boxed Integers. Nothing here substitutes a default for null, so whatever was
     * last set is handed to the margin adapters as is.
     */
    private Integer mEndMargin;
    private Integer mStartMargin;
    private String mUrl;

    public ItemImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // One entry is mapped: the root ImageView itself at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, so the first
            // pass loads the URL and applies both margins, replacing the all-ones initial value.
            mDirtyFlags = 0x8L;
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
        // Ids 14, 48 and 55 route to the end margin, start margin and url setters; any other id
        // returns false.
        switch (variableId) {
            case 14:
                setEndMargin((Integer) variable);
                break;
            case 48:
                setStartMargin((Integer) variable);
                break;
            case 55:
                setUrl((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setEndMargin(Integer EndMargin) {
        this.mEndMargin = EndMargin;
        synchronized (this) {
            // Bit 0x1 belongs only to the end margin and is tested through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public Integer getEndMargin() {
        return mEndMargin;
    }

    public void setStartMargin(Integer StartMargin) {
        this.mStartMargin = StartMargin;
        synchronized (this) {
            // Bit 0x2 belongs only to the start margin and is tested through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public Integer getStartMargin() {
        return mStartMargin;
    }

    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized (this) {
            // Bit 0x4 belongs only to the url and is tested through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer startMargin = mStartMargin;
        String url = mUrl;
        Integer endMargin = mEndMargin;

        // Each mask is one variable's bit plus 0x8. For example, after only setUrl the flags are
        // 0x4: 0x4 & 0xc is nonzero, so the image reloads, while 0x4 & 0x9 and 0x4 & 0xa are 0, so
        // both margins stay unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.fitImageUrlImage(this.imageView, url);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setLayoutMarginEnd(this.imageView, endMargin);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setLayoutMarginStart(this.imageView, startMargin);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemImageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_image, root, attachToRoot, bindingComponent);
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_image, null, false), bindingComponent);
    }

    public static ItemImageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_image_0" is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageBinding(bindingComponent, view);
    }
}
