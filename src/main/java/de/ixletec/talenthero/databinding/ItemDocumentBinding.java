/*
 * Binds one document card to a DocumentViewModel. setVm registers the view model as observable
 * slot 0 and marks the binding dirty, and executeBindings copies its title, image path,
 * placeholder and bottom margin into the card and routes clicks on the clickable area to the view
 * model. A change notification from the view model reaches onFieldChange, which sets the same
 * dirty bit, so the card redraws without another setVm. The delete button is only located by id
 * here and receives no binding.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.documents.recyclerview.DocumentViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemDocumentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the delete button's id to index 4, so mapBindings places it in the array even though it
     * carries no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_document, 4);
    }

    private final CardView card;
    public final ImageButton deleteDocument;
    private final FrameLayout clickableArea;
    private final ImageView documentImageView;
    private final CustomFontTextView documentTitleView;
    private DocumentViewModel mVm;
    /**
     * Cached listener reused across binds; each bind only swaps the view model that it forwards
     * to.
     */
    private ItemDocumentBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observable slot, the one setVm fills. deleteDocument has
     * no tag to clear because it is found by id.
     */
    public ItemDocumentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.deleteDocument = (ImageButton) bindings[4];
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.clickableArea = (FrameLayout) bindings[1];
        this.clickableArea.setTag(null);
        this.documentImageView = (ImageView) bindings[2];
        this.documentImageView.setTag(null);
        this.documentTitleView = (CustomFontTextView) bindings[3];
        this.documentTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full redraw and lies within the 0x3 mask checked in executeBindings.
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
            case 58:
                setVm((DocumentViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(DocumentViewModel Vm) {
        // Moves the slot 0 listener to the new view model, so its later change notifications reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public DocumentViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVm((DocumentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(DocumentViewModel Vm, int fieldId) {
        // Only field id 0 sets the dirty bit. Any other field id returns false and leaves the
        // views unchanged until the next bind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Flags are read and cleared under the lock, so changes arriving during the bind are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImagePath = null;
        java.lang.CharSequence vmDocumentTitle = null;
        // With a null vm every value keeps its default: null title and image path, margin and
        // placeholder 0, and a null click listener that clears clicks on clickableArea.
        DocumentViewModel vm = mVm;
        int vmBottomMargin = 0;
        View.OnClickListener vmAndroidViewViewOnClickVmOnCardClickAndroidViewView = null;
        int vmPlaceholder = 0;
        if ((dirtyFlags & 0x3L) != 0) {


            // The listener is created once and then reused. setValue stores vm and returns the
            // same instance, so clicks go to the view model of the latest bind.
            if (vm != null) {
                // read vm.onCardClick(android.view.View)
                vmAndroidViewViewOnClickVmOnCardClickAndroidViewView = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemDocumentBinding.OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(vm));
                // read vm.imagePath
                vmImagePath = vm.getImagePath();
                // read vm.bottomMargin
                vmBottomMargin = vm.getBottomMargin();
                // read vm.placeholder
                vmPlaceholder = vm.getPlaceholder();
                // read vm.documentTitle
                vmDocumentTitle = vm.getDocumentTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a view model with bottomMargin 16 passes 16 to setLayoutMarginBottom on the
            // card, and its image path and placeholder go together to
            // loadFitCenterCropImageWithPlaceholder for documentImageView.
            BindingAdapters.setLayoutMarginBottom(this.card, vmBottomMargin);
            this.clickableArea.setOnClickListener(vmAndroidViewViewOnClickVmOnCardClickAndroidViewView);
            BindingAdapters.loadFitCenterCropImageWithPlaceholder(this.documentImageView, vmImagePath, vmPlaceholder);
            TextViewBindingAdapter.setText(this.documentTitleView, vmDocumentTitle);
        }
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDocumentBinding) DataBindingUtil.<ItemDocumentBinding>inflate(inflater, R.layout.item_document, root, attachToRoot, bindingComponent);
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.item_document, null, false), bindingComponent);
    }

    public static ItemDocumentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects views whose tag is not the root tag of item_document, including views with no tag,
     * so views from other layouts are never mapped.
     */
    public static ItemDocumentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDocumentBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to onCardClick of the stored view model. setValue returns null for a null
     * model, so no listener is installed for it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DocumentViewModel value;

        public ItemDocumentBinding.OnClickListenerImpl setValue(DocumentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCardClick(view);
        }
    }
}
