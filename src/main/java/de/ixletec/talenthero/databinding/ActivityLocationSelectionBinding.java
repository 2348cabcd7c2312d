/*
 * Ties the location-selection layout to a LocationSelectionActivityViewModel. It keeps typed
 * references to the layout's views and records which model inputs changed in a bit mask, which
 * executeBindings then applies. Setting the model through setVm or setVariable observes it as
 * local field 0 and marks 0x1, onFieldChange marks 0x1 or 0x2 for model changes, and invalidateAll
 * marks 0x4. executeBindings then pushes city text and clear-button visibility to the views and
 * wires both buttons to the model's click handlers. On a full pass it also installs a watcher that
 * writes edits back through setCityText. Every read and write of the mask happens under the
 * binding's own lock.
 */
package de.ixletec.talenthero.databinding;

import android.view.View;

public class ActivityLocationSelectionBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 4 to 7 are found by id, while
     * slots 0 to 3 are tagged views whose tags the constructor clears after lookup.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.talenthero.R.id.appbarlayout, 4);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar, 5);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.recycler_view, 6);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.initial_layout, 7);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbarlayout;
    public final de.ixletec.talenthero.util.view.CustomFontButton buttonSearchLocation;
    /**
     * Root frame layout at slot 0, kept private because nothing outside needs it.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.FrameLayout initialLayout;
    public final android.widget.ImageButton locationClear;
    public final de.ixletec.talenthero.util.view.CustomFontEditText locationEdittext;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel mVm;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener locationEdittextandr = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cityText
            //         is vm.setCityText(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(locationEdittext);
            // localize variables for thread safety
            boolean vmJavaLangObjectNull;
            // Reads mVm once into a local so the null check and the call act on the same object
            // even if setVm runs in between.
            de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.setCityText((java.lang.String) callbackArg_0)
            if (vmJavaLangObjectNull) {
                vm.setCityText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Mask of pending updates, laid out in the flag mapping at the end; it starts with all bits
     * set, but the constructor's invalidateAll replaces it with 0x4 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLocationSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the layout's 8 views into an array indexed by the slot numbers used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbarlayout = (android.support.design.widget.AppBarLayout) bindings[4];
        this.buttonSearchLocation = (de.ixletec.talenthero.util.view.CustomFontButton) bindings[3];
        this.buttonSearchLocation.setTag(null);
        this.initialLayout = (android.widget.FrameLayout) bindings[7];
        this.locationClear = (android.widget.ImageButton) bindings[2];
        this.locationClear.setTag(null);
        this.locationEdittext = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[1];
        this.locationEdittext.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // Schedules the first full pass, which sets text, visibility, click listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings, so the other bits would add nothing.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 58; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type for id 58 fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 58: variable id of vm
        if (58 == variableId) {
            setVm((de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel vm) {
        // Registers the model as local field 0, the one case that onFieldChange routes to
        // onChangeVm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // 0x1 makes the next pass rebind the listeners as well as the text and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model change into dirty bits; a field id other than 0 or 9 returns false and sets no
     * bit, so such changes leave the views as they are.
     */
    private boolean onChangeVm(de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel vmObj, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 9: cityText changed
        else if (fieldId == 9) {
            synchronized(this) {
                    // Sets only 0x2, so the next pass refreshes text and clear visibility but
                    // keeps the current click listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change that arrives while the views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl androidViewViewOnClVmFindLocation = null;
        de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel vm = mVm;
        int vmClearVisibility = 0;
        java.lang.String vmCityText = null;
        OnClickListenerImpl1 androidViewViewOnClVmClearCityText = null;

        // Example: dirty 0x2 enters this block but not the 0x5 branch, so only the city text and
        // clearVisibility are read. Dirty 0x1 or 0x4 reads everything.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model both listeners stay null, so the setOnClickListener calls below
            // remove the buttons' handlers.
            if ((dirtyFlags & 0x5L) != 0 && vm != null) {
                androidViewViewOnClVmFindLocation = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(vm);
                androidViewViewOnClVmClearCityText = ((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(vm);
            }
            // For a null model the text stays null and visibility stays 0, which is View.VISIBLE.
            if (vm != null) {
                // read vm.cityText
                vmCityText = vm.getCityText();
                // read vm.clearVisibility
                vmClearVisibility = vm.getClearVisibility();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonSearchLocation.setOnClickListener(androidViewViewOnClVmFindLocation);
            this.locationClear.setOnClickListener(androidViewViewOnClVmClearCityText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationEdittext, vmCityText);
            this.locationClear.setVisibility(vmClearVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, that is on the first pass or after invalidateAll, not on
            // ordinary model changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationEdittext, null, null, null, locationEdittextandr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel value;
        /**
         * Retargets this reusable listener and returns null for a null model, so a caller never
         * installs a handler whose onClick would dereference null.
         */
        public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearCityText(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards clicks to findLocation and is attached to
     * the search button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel value;
        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.locationselection.LocationSelectionActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.findLocation(view); 
        }
    }
    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static ActivityLocationSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_location_selection, root, attachToRoot, bindingComponent);
    }
    public static ActivityLocationSelectionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationSelectionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_location_selection, null, false), bindingComponent);
    }
    public static ActivityLocationSelectionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationSelectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag, including one whose tag is null, raises a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_location_selection_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityLocationSelectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cityText
        flag 2 (0x4L): null
      flag mapping end*/
}
