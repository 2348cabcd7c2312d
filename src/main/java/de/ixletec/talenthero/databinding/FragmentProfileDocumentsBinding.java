/*
 * Connects the views of the fragment_profile_documents layout to a DocumentsViewModel. The
 * constructor pulls four views out of the inflated tree. Calls to setVm and property changes
 * raised by the view model set bits in mDirtyFlags. executeBindings then reads and clears those
 * bits, sets the visibility of the scroll view and the list, and attaches the faq click handler.
 * The static inflate and bind factories all reach the constructor through a root-tag check, and
 * every access to mDirtyFlags is guarded by synchronized(this).
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.documents.DocumentsViewModel;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class FragmentProfileDocumentsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CustomFontTextView faq;
    private OnClickListenerImpl androidViewOnClickListener;
    private long mDirtyFlags;
    private DocumentsViewModel mVm;
    public final RecyclerView recyclerView;
    private final FrameLayout boundFrameLayout;
    private final NestedScrollView boundScrollView;

    /**
     * A single instance is cached in androidViewOnClickListener and reused across rebinds. Each
     * bind points it at the current view model, and clicks forward to showFaq with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DocumentsViewModel value;

        public void onClick(View arg0) {
            this.value.showFaq(arg0);
        }

        /**
         * Returns null for a null model, so the caller installs no listener instead of one that
         * would hit a null reference on click.
         */
        public OnClickListenerImpl setValue(DocumentsViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    public FragmentProfileDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits start set, but invalidateAll below immediately overwrites the flags with 2.
        this.mDirtyFlags = -1;
        // Allocates four slots: index 0 is the root frame, 1 the list, 2 the scroll view and 3 the
        // faq text. Because sViewsWithIds is null, only tagged views are located.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.faq = (CustomFontTextView) bindings[3];
        // Clears the tag that mapBindings used to find this view.
        this.faq.setTag(null);
        this.boundFrameLayout = (FrameLayout) bindings[0];
        this.boundFrameLayout.setTag(null);
        this.boundScrollView = (NestedScrollView) bindings[2];
        this.boundScrollView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything". executeBindings tests mask 3, which covers both
            // this bit and the vm bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                setVm((DocumentsViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(DocumentsViewModel Vm) {
        // Registers the model in listener slot 0, so its property changes arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public DocumentsViewModel getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((DocumentsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(DocumentsViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the vm bit for a rebind; every other property id is ignored and
            // returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Both defaults are 0, which is View.VISIBLE, so with a null model both views stay visible
        // and the click listener is null.
        int emptyInfoVisibility = 0;
        int listVisibility = 0;
        OnClickListenerImpl onClickListenerImpl = null;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DocumentsViewModel vm = this.mVm;
        // After construction the flags are 2, and 2 & 3 = 2 is nonzero, so the model's values are
        // read here whenever a model is set.
        if ((dirtyFlags & 3) != 0 && vm != null) {
            emptyInfoVisibility = vm.getEmptyInfoVisibility();
            listVisibility = vm.getListVisibility();
            OnClickListenerImpl listener;
            if (this.androidViewOnClickListener == null) {
                listener = new OnClickListenerImpl();
                this.androidViewOnClickListener = listener;
            } else {
                listener = this.androidViewOnClickListener;
            }
            onClickListenerImpl = listener.setValue(vm);
        }
        // This runs even when vm is null, which resets both views to visible and removes the faq
        // listener.
        if ((dirtyFlags & 3) != 0) {
            this.faq.setOnClickListener(onClickListenerImpl);
            this.boundScrollView.setVisibility(emptyInfoVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    public static FragmentProfileDocumentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileDocumentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProfileDocumentsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_documents, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfileDocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileDocumentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_profile_documents, null, false), bindingComponent);
    }

    public static FragmentProfileDocumentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileDocumentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view throws rather than being
        // bound.
        if ("layout/fragment_profile_documents_0".equals(view.getTag())) {
            return new FragmentProfileDocumentsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
