/*
 * Binds the favorites list screen's views to a ListFavoritesViewModel, switching between the
 * result list and the empty-state layout. Setting the view model, or a change notification from
 * it, sets bit 0x1 in mDirtyFlags and schedules a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object lock. If either bit was set,
 * it reads both visibility values from the model and applies them. The static inflate and bind
 * methods build instances, and bind refuses any root view whose tag does not match this layout.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.list.favorites.ListFavoritesViewModel;
import de.ixletec.talenthero.util.view.CustomFontButton;

public class FragmentListFavoritesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the button's view id to slot 3 of the bindings array, so mapBindings finds it by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toListButton, 3);
    }

    public final LinearLayout noResultsLayout;
    public final RecyclerView recyclerView;
    private final FrameLayout rootFrame;
    private ListFavoritesViewModel mVm;
    public final CustomFontButton toListButton;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentListFavoritesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects 4 views: slots 0 to 2 are found by their binding tags, and slot 3 is found by
        // id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];;
        // Tags on views found by binding tag are cleared once they are mapped; toListButton keeps
        // its tag because it is reached by id.
        this.rootFrame.setTag(null);
        this.noResultsLayout = (LinearLayout) bindings[2];;
        this.noResultsLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];;
        this.recyclerView.setTag(null);
        this.toListButton = (CustomFontButton) bindings[3];;
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; 0x2 alone is enough because
            // executeBindings tests the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            // 58 is the same id that setVm passes to notifyPropertyChanged; any other id returns
            // false and leaves the binding unchanged.
            case 58 :
                setVm((ListFavoritesViewModel) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setVm(ListFavoritesViewModel vm) {
        // Registers vm under local field id 0, which is how onFieldChange later routes its change
        // notifications to onChangeVm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public ListFavoritesViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ListFavoritesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ListFavoritesViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; a notification carrying any other id
            // returns false and triggers no rebind.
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
        synchronized (this) {
            // Copy and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmEmptyInfoVisibility = 0;
        int vmListVisibility = 0;
        ListFavoritesViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay 0, which is View.VISIBLE, so the list and the
                // empty layout both show.
                if (vm != null) {
                    // read vm.emptyInfoVisibility
                    vmEmptyInfoVisibility = vm.getEmptyInfoVisibility();
                    // read vm.listVisibility
                    vmListVisibility = vm.getListVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.noResultsLayout.setVisibility(vmEmptyInfoVisibility);
            this.recyclerView.setVisibility(vmListVisibility);
        }
    }

    public static FragmentListFavoritesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListFavoritesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentListFavoritesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list_favorites, root, attachToRoot, bindingComponent);
    }
    public static FragmentListFavoritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListFavoritesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then verifies the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_list_favorites, null, false), bindingComponent);
    }
    public static FragmentListFavoritesBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListFavoritesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag gives null, which also fails this check and throws.
        if (!"layout/fragment_list_favorites_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListFavoritesBinding(bindingComponent, view);
    }
}
