/*
 * Binds a layout with a recycler list, a no-results block, a job-status onboarding view and a
 * button to a ListAppliedViewModel. Only the visibility of the first three is driven. setVm, or
 * setVariable with id 58, stores and registers the model and sets dirty bit 0x1. A model change
 * notice with field id 0 also sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears
 * the flags under the lock and, if either bit was set, reads three visibility values from the
 * model and applies them. The static inflate and bind methods build the binding from the
 * fragment_list_applied layout after checking the root's tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.list.applied.ListAppliedViewModel;
import de.ixletec.talenthero.util.view.CustomFontButton;
import de.ixletec.talenthero.util.view.JobStatusOnboardingView;

public class FragmentListAppliedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the button is found by id, landing in slot 4; slots 0 to 3 are views tagged for
        // binding.
        sViewsWithIds.put(R.id.toListButton, 4);
    }

    public final JobStatusOnboardingView jobStatusView;

    public final LinearLayout noResultsLayout;

    public final RecyclerView recyclerView;

    public final CustomFontButton toListButton;

    private ListAppliedViewModel mVm;

    private final FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; -1 keeps everything
     * dirty until the constructor sets 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentListAppliedBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved for the view model, and five array slots for the views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.jobStatusView = (JobStatusOnboardingView) bindings[3];
        this.jobStatusView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultsLayout = (LinearLayout) bindings[2];
        this.noResultsLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // The button's tag is left alone because it is reached by id, and the bindings never write
        // to it.
        this.toListButton = (CustomFontButton) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidation bit so the next executeBindings refreshes
            // every view.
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
            // 58 is the only accepted variable id; others return false so the caller knows nothing
            // was set.
            case 58:
                setVm((de.ixletec.talenthero.ui.list.applied.ListAppliedViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(ListAppliedViewModel Vm) {
        // Registers the model in slot 0 in place of any earlier one, so its change notices reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public ListAppliedViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((ListAppliedViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(ListAppliedViewModel vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; any other property id is ignored and returns
            // false.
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
        int vmStatusOnboardingVisibility = 0;
        int vmEmptyInfoVisibility = 0;
        int vmListVisibility = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change during the update
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListAppliedViewModel Vm = mVm;

        // Example: after a model change notice the flags are 1; 1 & 3 is nonzero, so all three
        // visibilities are reread and applied.
        if ((dirtyFlags & 0x3) != 0) {

            // Without a model all three values stay 0, which is View.VISIBLE, so the list, the
            // no-results block and the onboarding view all show.
            if (Vm != null) {
                // read Vm.statusOnboardingVisibility()
                vmStatusOnboardingVisibility = Vm.statusOnboardingVisibility();
                // read Vm.emptyInfoVisibility
                vmEmptyInfoVisibility = Vm.getEmptyInfoVisibility();
                // read Vm.listVisibility
                vmListVisibility = Vm.getListVisibility();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // All three views are updated together whenever either dirty bit is set; no view is
            // updated on its own.
            this.jobStatusView.setVisibility(vmStatusOnboardingVisibility);
            this.noResultsLayout.setVisibility(vmEmptyInfoVisibility);
            this.recyclerView.setVisibility(vmListVisibility);
        }
    }
    public static FragmentListAppliedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListAppliedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentListAppliedBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list_applied, root, attachToRoot, bindingComponent);
    }
    public static FragmentListAppliedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListAppliedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_list_applied, null, false), bindingComponent);
    }
    public static FragmentListAppliedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListAppliedBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag makes bind throw, so only views from
        // fragment_list_applied can be wrapped.
        if (!"layout/fragment_list_applied_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListAppliedBinding(bindingComponent, view);
    }
}
