/*
 * Connects the search screen's inflated layout to a SearchViewModel. The constructor finds each
 * view once. After that, setVm and the view model's property-change callbacks set bits in one
 * shared dirty-flag word, and executeBindings later copies into the views only the values whose
 * bits are set. Bit 0x1 stands for the view model object itself, bits 0x2 to 0x20 for its
 * categories, graduationTypes, location, spinnerAlpha and spinnerEnabled, and 0x40 for a full
 * invalidation. The flag word is only touched under the binding's own lock, so notifications and
 * the rebind pass may come from different threads.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import de.ixletec.talenthero.R;

public class FragmentSearchBinding extends ViewDataBinding {
    
    /**
     * This layout includes no sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps the ids of views that have an id but no binding expression to their slot in the
        // bindings array; slots 0 to 5 are left for the tagged, bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workAreaLayout, 6);
        sViewsWithIds.put(R.id.graduationLayout, 7);
        sViewsWithIds.put(R.id.locationLayout, 8);
        sViewsWithIds.put(R.id.searchCityError, 9);
        sViewsWithIds.put(R.id.searchButton, 10);
    }
    // views
    public final android.widget.Spinner distanceSpinner;
    public final android.widget.FrameLayout graduationLayout;
    public final android.widget.LinearLayout locationLayout;
    /**
     * The root and the bound text views and button have no id, so they stay private and only
     * executeBindings writes to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final de.ixletec.talenthero.util.view.CustomFontTextView mboundView1;
    private final de.ixletec.talenthero.util.view.CustomFontTextView mboundView2;
    private final de.ixletec.talenthero.util.view.CustomFontTextView mboundView3;
    private final de.ixletec.talenthero.util.view.CustomFontButton mboundView5;
    public final de.ixletec.talenthero.util.view.CustomFontButton searchButton;
    public final de.ixletec.talenthero.util.view.CustomFontTextView searchCityError;
    public final android.widget.FrameLayout workAreaLayout;
    // variables
    private de.ixletec.talenthero.ui.search.SearchViewModel mVm;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values left in place when vm is null: null text, alpha 0, spinner disabled
        // and no click listener.
        java.lang.String vmGetLocationJavaLangString = null;
        float vmGetSpinnerAlphaFloat = 0f;
        java.lang.String vmGetCategoriesJavaLangString = null;
        OnClickListenerImpl vmResetFiltersAndroidViewViewOnClickListener = null;
        java.lang.String vmGetGraduationTypesJavaLangString = null;
        boolean vmGetSpinnerEnabledBoolean = false;
        de.ixletec.talenthero.ui.search.SearchViewModel vm = mVm;

        // 0x7f covers every bit, so the getters are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Each mask is the property's own bit plus 0x1 (vm replaced) and 0x40
                // (invalidateAll). For example, 0x45 = 0x40 | 0x4 | 0x1, so graduationTypes is
                // reread when it changed, when vm was swapped or on a full rebind.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (vm != null) {
                        // read vm.graduationTypes
                        vmGetGraduationTypesJavaLangString = vm.getGraduationTypes();
                    }
                }
                // When vm is null this block leaves the listener null, so the reset button's click
                // handler is removed.
                if ((dirtyFlags & 0x41L) != 0) {
                    if (vm != null) {
                        // read vm::resetFilters
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        // setValue returns the instance itself for a non-null vm.
                        vmResetFiltersAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(vm);
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.spinnerEnabled
                        vmGetSpinnerEnabledBoolean = vm.getSpinnerEnabled();
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.spinnerAlpha
                        vmGetSpinnerAlphaFloat = vm.getSpinnerAlpha();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (vm != null) {
                        // read vm.location
                        vmGetLocationJavaLangString = vm.getLocation();
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (vm != null) {
                        // read vm.categories
                        vmGetCategoriesJavaLangString = vm.getCategories();
                    }
                }
        }
        // The writes use the same masks as the reads above, so each view is updated only when its
        // value was just refreshed.
        if ((dirtyFlags & 0x51L) != 0) {

                // View.setAlpha exists only from API 11, so on older builds the alpha value is
                // dropped.
                if (getBuildSdkInt() >= 11) {
                    // api target 11

                    this.distanceSpinner.setAlpha(vmGetSpinnerAlphaFloat);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            de.ixletec.talenthero.util.bindings.BindingAdapters.setSpinnerEnabled(this.distanceSpinner, vmGetSpinnerEnabledBoolean);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetCategoriesJavaLangString);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGetGraduationTypesJavaLangString);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetLocationJavaLangString);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView5.setOnClickListener(vmResetFiltersAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a check, so it must hold a model while the listener is
         * attached.
         */
        private de.ixletec.talenthero.ui.search.SearchViewModel value;
        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.search.SearchViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the view model's reset method.
            this.value.resetFilters(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The argument 1 reserves one observed-object slot, which setVm uses for vm at local field
        // id 0.
        super(bindingComponent, root, 1);
        // Fills 11 slots: 0 to 5 from the layout's binding tags, 6 to 10 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.distanceSpinner = (android.widget.Spinner) bindings[4];
        // Clears the binding tag once the view is found, leaving the tag free for other use.
        this.distanceSpinner.setTag(null);
        this.graduationLayout = (android.widget.FrameLayout) bindings[7];
        this.locationLayout = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (de.ixletec.talenthero.util.view.CustomFontButton) bindings[5];
        this.mboundView5.setTag(null);
        this.searchButton = (de.ixletec.talenthero.util.view.CustomFontButton) bindings[10];
        this.searchCityError = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[9];
        this.workAreaLayout = (android.widget.FrameLayout) bindings[6];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask in executeBindings includes it; the
                // assignment also replaces the all-ones start value.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
            // 58 is the id of the "vm" variable
            if (58 == variableId) {
                setVm((de.ixletec.talenthero.ui.search.SearchViewModel) variable);
            }
        else {
            // For any other id, false tells a generic caller that this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(de.ixletec.talenthero.ui.search.SearchViewModel Vm) {
        // Moves the slot-0 observer from the old model to the new one, so only the current vm's
        // property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every mask includes 0x1, so a new vm makes all dependent views reread.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public de.ixletec.talenthero.ui.search.SearchViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by setVm.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((de.ixletec.talenthero.ui.search.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(de.ixletec.talenthero.ui.search.SearchViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed, so it is handled like a new vm and every
            // view rereads.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // categories
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // graduationTypes
            case 19: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // location
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // spinnerAlpha
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // spinnerEnabled
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // For an unknown property id, false leaves the flags untouched and no rebind is requested.
        return false;
    }

    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSearchBinding)android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.fragment_search, null, false), bindingComponent);
    }
    public static FragmentSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker. A view from another layout fails here
        // instead of being cast into the wrong fields.
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchBinding(bindingComponent, view);
    }

}
