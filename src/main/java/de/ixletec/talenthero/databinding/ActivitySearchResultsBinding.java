/*
 * Connects the search results layout to a SearchResultsViewModel through Android data binding.
 * setVm, or a change reported by the observed vm, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock. It then reads the three
 * background colors from the vm, reuses or creates the three click listeners, and applies both to
 * the sort TextViews. The static inflate and bind methods produce instances, either by inflating
 * the layout or from a view already carrying its tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

/**
 * Binds the search results screen to a SearchResultsViewModel. Besides the toolbar, the result
 * list, the sort sheet (fab, sheet, dim overlay) and the view the empty-result hint points at, it
 * wires the three sort options of the sheet: a click calls the matching sort handler of the vm,
 * and the background shows which sort is active. Dirty bits: 0x1 is a new vm or a change of the
 * whole vm (field id 0), 0x2 is a full invalidation.
 */
public class ActivitySearchResultsBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array that the constructor reads; the root
        // has no entry because it always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // The sort options sit at 1 to 3 and bind values; the views at 4 to 10 only give access.
        sViewsWithIds.put(R.id.sort_by_relevance, 1);
        sViewsWithIds.put(R.id.sort_by_date, 2);
        sViewsWithIds.put(R.id.sort_by_distance, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_view_overlay, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.overlay, 9);
        sViewsWithIds.put(R.id.fab_sheet, 10);
    }
    // views
    public final android.view.View emptyViewOverlay;
    public final de.ixletec.talenthero.util.view.MyFab fab;
    public final android.view.View fabSheet;
    /**
     * The root view at slot 0, kept private because it binds no values; its tag is cleared in the
     * constructor.
     */
    private final android.view.ViewGroup mboundView0;
    public final android.view.View overlay;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView sortByDate;
    public final android.widget.TextView sortByDistance;
    public final android.widget.TextView sortByRelevance;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    // variables
    private de.ixletec.talenthero.ui.search.results.SearchResultsViewModel mVm;
    // listeners
    private OnClickListenerImpl mVmOnSortByDateClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind with a non-null vm and then reused,
     * receiving the current vm through setValue on every pass.
     */
    private OnClickListenerImpl1 mVmOnSortByDistanceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnSortByRelevanceClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchResultsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed object: the view model in slot 0.
        super(bindingComponent, root, 1);
        // 11 slots: the root at 0 plus the ten id-mapped views at 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.emptyViewOverlay = (android.view.View) bindings[7];
        this.fab = (de.ixletec.talenthero.util.view.MyFab) bindings[8];
        this.fabSheet = (android.view.View) bindings[10];
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the layout tag that bind checked on the root.
        this.mboundView0.setTag(null);
        this.overlay = (android.view.View) bindings[9];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.sortByDate = (android.widget.TextView) bindings[2];
        this.sortByDistance = (android.widget.TextView) bindings[3];
        this.sortByRelevance = (android.widget.TextView) bindings[1];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.toolbarTitle = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view, so the data binding library can find it from the
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, so the sort
        // options get their listeners and colors even before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 on its own already selects every binding in
                // executeBindings, which tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 58 is handled; it goes to setVm, and the true result tells the
            // caller the variable was accepted.
            case 58 :
                setVm((de.ixletec.talenthero.ui.search.results.SearchResultsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(de.ixletec.talenthero.ui.search.results.SearchResultsViewModel Vm) {
        // Moves observation in slot 0 from the old vm to the new one, so only the current vm's
        // change notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 on its own passes the 0x3 test in executeBindings (0x1 & 0x3 = 0x1), so all
            // three sort options are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm variable changed.
        notifyPropertyChanged(58);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass collapse into one.
        super.requestRebind();
    }
    public de.ixletec.talenthero.ui.search.results.SearchResultsViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed object, registered by setVm; changes from any other slot
            // are ignored and return false.
            case 0 :
                return onChangeVm((de.ixletec.talenthero.ui.search.results.SearchResultsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(de.ixletec.talenthero.ui.search.results.SearchResultsViewModel Vm, int fieldId) {
        switch (fieldId) {
            // The vm announces a new sort with notifyChange (field id 0); no single property id
            // is used.
            case 0: {
                synchronized(this) {
                        // This is the same bit a new vm sets, so a sort change refreshes both the
                        // backgrounds and the listeners of all three options.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids leave the flags untouched and return false, so they request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass then sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnSortByDateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnSortByDistanceClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnSortByRelevanceClickAndroidViewViewOnClickListener = null;
        int vmSortByDateBackgroundColor = 0;
        int vmSortByDistanceBackgroundColor = 0;
        int vmSortByRelevanceBackgroundColor = 0;
        de.ixletec.talenthero.ui.search.results.SearchResultsViewModel vm = mVm;

        // Both known bits lead to the same reads. With no bit set, dirtyFlags & 0x3 is 0 and
        // nothing is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the options lose their click handlers and get a background of
                // colour 0 (transparent).
                if (vm != null) {
                    // read vm::onSortByDateClick
                    vmOnSortByDateClickAndroidViewViewOnClickListener = (((mVmOnSortByDateClickAndroidViewViewOnClickListener == null) ? (mVmOnSortByDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSortByDateClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSortByDistanceClick
                    vmOnSortByDistanceClickAndroidViewViewOnClickListener = (((mVmOnSortByDistanceClickAndroidViewViewOnClickListener == null) ? (mVmOnSortByDistanceClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnSortByDistanceClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSortByRelevanceClick
                    vmOnSortByRelevanceClickAndroidViewViewOnClickListener = (((mVmOnSortByRelevanceClickAndroidViewViewOnClickListener == null) ? (mVmOnSortByRelevanceClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnSortByRelevanceClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.sortByDateBackgroundColor
                    vmSortByDateBackgroundColor = vm.getSortByDateBackgroundColor();
                    // read vm.sortByDistanceBackgroundColor
                    vmSortByDistanceBackgroundColor = vm.getSortByDistanceBackgroundColor();
                    // read vm.sortByRelevanceBackgroundColor
                    vmSortByRelevanceBackgroundColor = vm.getSortByRelevanceBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sortByDate, android.databinding.adapters.Converters.convertColorToDrawable(vmSortByDateBackgroundColor));
            // Each option gets its background and its listener together. Passing a null listener
            // removes the previous one, so with no vm a click no longer reaches any sort handler.
            this.sortByDate.setOnClickListener(vmOnSortByDateClickAndroidViewViewOnClickListener);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sortByDistance, android.databinding.adapters.Converters.convertColorToDrawable(vmSortByDistanceBackgroundColor));
            this.sortByDistance.setOnClickListener(vmOnSortByDistanceClickAndroidViewViewOnClickListener);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sortByRelevance, android.databinding.adapters.Converters.convertColorToDrawable(vmSortByRelevanceBackgroundColor));
            this.sortByRelevance.setOnClickListener(vmOnSortByRelevanceClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm a click is forwarded to; setValue replaces it on each bind.
         */
        private de.ixletec.talenthero.ui.search.results.SearchResultsViewModel value;
        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.search.results.SearchResultsViewModel value) {
            this.value = value;
            // Returns null for a null vm, so the view is given no listener rather than one whose
            // onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the vm's date sort handler.
            this.value.onSortByDateClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.search.results.SearchResultsViewModel value;
        public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.search.results.SearchResultsViewModel value) {
            this.value = value;
            // Same null rule as the date listener: no vm, no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the vm's distance sort handler.
            this.value.onSortByDistanceClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.search.results.SearchResultsViewModel value;
        public OnClickListenerImpl2 setValue(de.ixletec.talenthero.ui.search.results.SearchResultsViewModel value) {
            this.value = value;
            // Same null rule: a null vm yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the vm's relevance sort handler.
            this.value.onSortByRelevanceClick(arg0);
        }
    }

    public static ActivitySearchResultsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchResultsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding created for it.
        return android.databinding.DataBindingUtil.<ActivitySearchResultsBinding>inflate(inflater, R.layout.activity_search_results, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchResultsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchResultsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so no layout parameters from a parent are
        // applied to the root.
        return bind(inflater.inflate(R.layout.activity_search_results, null, false), bindingComponent);
    }
    public static ActivitySearchResultsBinding bind(View view) {
        // Binds with the default DataBindingComponent held by DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchResultsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails here with a RuntimeException
        // before a binding is built.
        if (!"layout/activity_search_results_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and schedules the first binding.
        return new ActivitySearchResultsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
