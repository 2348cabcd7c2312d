/*
 * Binds a layout with a swipe-refresh container, a recycler, a no-results block and a start button
 * to a ListDetailViewModel. Only two visibilities are set from the model. setVm, or setVariable
 * with id 58, registers the model in slot 0 and sets dirty bit 0x1. A change notice with field id
 * 0 also sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and, if either bit was set, applies the model's empty-info visibility to the no-results
 * block and its list visibility to the swipe container. The static inflate and bind methods build
 * the binding from the fragment_list_detail layout after checking the root's tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.list.detail.ListDetailViewModel;
import de.ixletec.talenthero.util.view.CustomFontButton;

public class FragmentListDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler and the start button are reached by id in slots 3 and 4; slots 0 to 2 are
        // tagged views.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.startCheckButton, 4);
    }

    public final LinearLayout noResultsLayout;

    public final RecyclerView recyclerView;

    public final CustomFontButton startCheckButton;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private ListDetailViewModel mVm;

    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; -1 keeps everything
     * dirty until the constructor sets 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentListDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot for the view model, and five array slots covering tagged and
        // id-mapped views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultsLayout = (LinearLayout) bindings[2];
        this.noResultsLayout.setTag(null);
        // The recycler and the button keep their tags because they are found by id; the bindings
        // never write to either.
        this.recyclerView = (RecyclerView) bindings[3];
        this.startCheckButton = (CustomFontButton) bindings[4];
        // executeBindings sets the list visibility on this container, not on recyclerView.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
            // 58 is the only accepted variable id; any other id returns false and leaves the
            // binding unchanged.
            case 58:
                setVm((de.ixletec.talenthero.ui.list.detail.ListDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(ListDetailViewModel Vm) {
        // Swaps the slot 0 registration to this model, so its notices, not a previous model's,
        // reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public ListDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((ListDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ListDetailViewModel vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; other property ids return false and trigger
            // no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmEmptyInfoVisibility = 0;
        int vmListVisibility = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a change arriving mid-update set new bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListDetailViewModel Vm = mVm;

        // Example: right after construction the flags are 2; 2 & 3 is nonzero, so with no model
        // both views receive visibility 0.
        if ((dirtyFlags & 0x3) != 0) {

            // A null model leaves both values at 0, View.VISIBLE, so the no-results block and the
            // swipe container both show.
            if (Vm != null) {
                // read Vm.emptyInfoVisibility
                vmEmptyInfoVisibility = Vm.getEmptyInfoVisibility();
                // read Vm.listVisibility
                vmListVisibility = Vm.getListVisibility();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            this.noResultsLayout.setVisibility(vmEmptyInfoVisibility);
            this.swipeRefreshLayout.setVisibility(vmListVisibility);
        }
    }
    public static FragmentListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentListDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentListDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_list_detail, null, false), bindingComponent);
    }
    public static FragmentListDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views lacking the fragment_list_detail binding tag are rejected with an exception
        // instead of being wrapped.
        if (!"layout/fragment_list_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListDetailBinding(bindingComponent, view);
    }
}
