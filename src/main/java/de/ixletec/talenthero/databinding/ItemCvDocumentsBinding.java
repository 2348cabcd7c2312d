/*
 * Binds one Document to a row made of a root LinearLayout, an image view and a title text view.
 * The constructor finds the three views, clears their tags and calls invalidateAll, so a first
 * pass always runs. setData and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes the document's
 * values into the views. The static inflate and bind methods build instances, and they refuse a
 * root view whose tag does not name this layout.
 */
package de.ixletec.talenthero.databinding;

import android.view.View;

public class ItemCvDocumentsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView documentImage;
    public final de.ixletec.talenthero.util.view.CustomFontTextView documentTitle;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private de.ixletec.talenthero.data.model.Document mData;

    /**
     * Bit 0x1 marks a new data value and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit, so the binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ItemCvDocumentsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds 3 views: the root at 0, the image at 1 and the title at 2. The casts
        // below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.documentImage = (android.widget.ImageView) bindings[1];
        // The tag only served to find the view, so it is cleared once the view is held.
        this.documentImage.setTag(null);
        this.documentTitle = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[2];
        this.documentTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the initial -1 with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because either bit triggers the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including one from a request that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11, the data variable, is accepted. Any other id changes nothing and returns
        // false. An object that is not a Document fails the cast with ClassCastException.
        switch (variableId) {
            // data
            case 11 :
                setData((de.ixletec.talenthero.data.model.Document) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(de.ixletec.talenthero.data.model.Document Data) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new document.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public de.ixletec.talenthero.data.model.Document getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setData that arrives during this
            // pass sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPdfPlaceholder = 0;
        String dataImageUri = null;
        int dataType = 0;
        java.lang.String dataTitle = null;
        de.ixletec.talenthero.data.model.Document data = mData;

        // Both 0x1 (set by setData) and 0x2 (set by invalidateAll) lead to rereading everything
        // from the document.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null document, the image URI and title stay null and the placeholder and
                // type stay 0. The views are still updated with these defaults.
                if (data != null) {
                    // read data.imageUri
                    dataImageUri = data.getImageUri();
                    // read data.pdfPlaceholder
                    dataPdfPlaceholder = data.getPdfPlaceholder();
                    // read data.type
                    dataType = data.getType();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the image URI together with the placeholder and the type, so it
            // can choose what to show for this document.
            de.ixletec.talenthero.util.bindings.BindingAdapters.fitImageUrlImageWithPlaceholder(this.documentImage, dataImageUri, dataPdfPlaceholder, dataType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitle, dataTitle);
        }
    }




    public static ItemCvDocumentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvDocumentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCvDocumentsBinding>inflate(inflater, de.ixletec.talenthero.R.layout.item_cv_documents, root, attachToRoot, bindingComponent);
    }
    public static ItemCvDocumentsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvDocumentsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so bind performs the tag check itself.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.item_cv_documents, null, false), bindingComponent);
    }
    public static ItemCvDocumentsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvDocumentsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, and passing it here throws
        // a RuntimeException that quotes that tag.
        if (!"layout/item_cv_documents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCvDocumentsBinding(bindingComponent, view);
    }
}
