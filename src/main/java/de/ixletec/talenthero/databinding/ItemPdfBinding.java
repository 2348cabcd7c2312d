/*
 * Binds a PDF list-item layout to a PdfViewModel, showing the model's title in the text view and
 * its image resource in the image view. Setting the model, or a whole-object change notice from
 * it, sets a dirty bit under the instance lock and requests a rebind. executeBindings later swaps
 * the bits out and pushes fresh values to the views. Instances come from the static inflate
 * methods or from bind, which first checks that the root view carries this layout's tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.application.PdfViewModel;

public class ItemPdfBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * pdf_root has no binding expression, so it is found through this id map at slot 3 of the
     * bindings array, and unlike the bound views its tag is left alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdf_root, 3);
    }
    // views
    public final android.widget.ImageView pdfImage;
    public final android.widget.LinearLayout pdfRoot;
    public final de.ixletec.talenthero.util.view.CustomFontTextView pdfTitle;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private PdfViewModel mVm;
    // runtime
    private long mDirtyFlags = -1;

    public ItemPdfBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots are 0 for the root, 1 for the title, 2 for the image and 3 for pdf_root, so the
        // array size of four is the highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfImage = (android.widget.ImageView) bindings[2];
        this.pdfImage.setTag(null);
        this.pdfRoot = (android.widget.LinearLayout) bindings[3];
        this.pdfTitle = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[1];
        this.pdfTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass write to the views even if no model
        // is ever set, giving a null title and image 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit from the flag mapping; it is assigned rather
                // than ORed because a full rebind already does all the work the model bit would.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 58 :
                setVm((PdfViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(PdfViewModel Vm) {
        // Slot 0 starts observing the new model and drops the old one, so the model's notices
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public PdfViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PdfViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning any property, marks the model dirty; a notice for a single named
     * property returns false and causes no rebind.
     */
    private boolean onChangeVm(PdfViewModel Vm, int fieldId) {
        switch (fieldId) {
            // any property of vm
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being updated sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        int vmImage = 0;
        de.ixletec.talenthero.ui.application.PdfViewModel vm = mVm;

        // Both bits lead to the same work: after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so values are read just as they are after setVm sets 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the defaults, a null title and image 0, are still pushed to the
                // views below.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.image
                    vmImage = vm.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            de.ixletec.talenthero.util.bindings.BindingAdapters.setImageViewResource(this.pdfImage, vmImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pdfTitle, vmTitle);
        }
    }

    public static ItemPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemPdfBinding) DataBindingUtil.inflate(inflater, R.layout.item_pdf, root, attachToRoot, bindingComponent);
    }

    public static ItemPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPdfBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_pdf, null, false), bindingComponent);
    }

    public static ItemPdfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPdfBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from any other layout lack this tag, so the call throws instead of casting the
        // wrong children.
        if (!"layout/item_pdf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPdfBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
