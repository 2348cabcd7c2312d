/*
 * Binds one school entry row to an AdditionalSchoolViewModel in both directions. Setting the view
 * model or hearing one of its property changes ORs bits into mDirtyFlags, and requestRebind later
 * leads to executeBindings, which takes and clears the flags and refreshes only the widgets whose
 * bits are set. In the other direction, text watchers on the name and city fields and a selection
 * listener on the type spinner write user edits back into the current view model. Clicks on the
 * from and to fields and on the remove icon reach the view model through listener objects that are
 * cached and reused across passes. The watchers are attached only in the full pass that the
 * constructor starts through invalidateAll.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.profile.edit.cv.school.AdditionalSchoolViewModel;
import de.ixletec.talenthero.util.bindings.AdapterViewBindingsAdapter;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontEditText;
import de.ixletec.talenthero.util.view.CustomFontSpinner;

public class ItemAdditionalSchoolBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView remove;
    public final CustomFontEditText schoolCity;
    public final TextInputLayout schoolCityLayout;
    public final CustomFontEditText schoolFrom;
    public final TextInputLayout schoolFromLayout;
    public final CustomFontEditText schoolName;
    public final TextInputLayout schoolNameLayout;
    public final CustomFontEditText schoolTo;
    public final TextInputLayout schoolToLayout;
    public final CustomFontSpinner schoolType;
    /**
     * Pushes the city text back into the view model after each edit; it reads mVm at call time, so
     * it always targets the current model and does nothing while none is set.
     */
    private InverseBindingListener schoolCityTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String schoolCityString = android.databinding.adapters.TextViewBindingAdapter.getTextString(schoolCity);
            AdditionalSchoolViewModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setSchoolCity(schoolCityString);
            }
        }
    };
    private InverseBindingListener schoolNameTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String schoolNameString = android.databinding.adapters.TextViewBindingAdapter.getTextString(schoolName);
            AdditionalSchoolViewModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setSchoolName(schoolNameString);
            }
        }
    };
    /**
     * Unlike the text watchers, this stores only the spinner position, so the view model owns the
     * mapping from position to school type.
     */
    private InverseBindingListener schoolTypeSelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int position = schoolType.getSelectedItemPosition();
            AdditionalSchoolViewModel viewModel = mVm;
            if (viewModel != null) {
                viewModel.setSelectedItemPos(position);
            }
        }
    };
    /**
     * Bit meanings, traced from the masks below: 1 view model replaced or all of it changed, 2
     * from date, 4 to date, 8 name, 16 city, 32 full pass; each field is refreshed by its own bit
     * plus bits 1 and 32, e.g. city by 0x31 = 16|32|1.
     */
    private long mDirtyFlags;
    /**
     * Left package-visible and read by the three anonymous listeners above.
     */
    AdditionalSchoolViewModel mVm;
    private final LinearLayout mboundView0;
    /**
     * Cached so each pass reuses the same listener objects and only swaps the view model inside
     * them.
     */
    private OnClickListenerImpl toClickListener;
    private OnClickListenerImpl1 removeClickListener;
    private OnClickListenerImpl2 fromClickListener;

    public ItemAdditionalSchoolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // Eleven views are indexed from the layout; index 0 is the root LinearLayout and the casts
        // below depend on that index order.
        Object obj[] = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) obj[0];
        mboundView0.setTag(null);
        remove = (ImageView) obj[1];
        remove.setTag(null);
        schoolCity = (CustomFontEditText) obj[10];
        schoolCity.setTag(null);
        schoolCityLayout = (TextInputLayout) obj[9];
        schoolCityLayout.setTag(null);
        schoolFrom = (CustomFontEditText) obj[3];
        schoolFrom.setTag(null);
        schoolFromLayout = (TextInputLayout) obj[2];
        schoolFromLayout.setTag(null);
        schoolName = (CustomFontEditText) obj[8];
        schoolName.setTag(null);
        schoolNameLayout = (TextInputLayout) obj[7];
        schoolNameLayout.setTag(null);
        schoolTo = (CustomFontEditText) obj[5];
        schoolTo.setTag(null);
        schoolToLayout = (TextInputLayout) obj[4];
        schoolToLayout.setTag(null);
        schoolType = (CustomFontSpinner) obj[6];
        schoolType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 32, which every field mask includes, so everything is refreshed and the
     * watchers and spinner listener are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 58 is accepted; any other id returns false so the caller knows this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bVariableSet = true;
        switch (variableId) {
            case 58:
                setVm((AdditionalSchoolViewModel) variable);
                break;
            default:
                bVariableSet = false;
                break;
        }
        return bVariableSet;
    }

    /**
     * Registers this binding as observer of the new model under local id 0, which is how later
     * property changes arrive in onFieldChange.
     */
    public void setVm(AdditionalSchoolViewModel Vm) {
        updateRegistration(0, Vm);
        mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public AdditionalSchoolViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((AdditionalSchoolViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a changed property id to its dirty bit and returns true so a rebind is scheduled; id 0
     * marks bit 1 and so refreshes every field, while an unknown id returns false and is ignored.
     */
    private boolean onChangeVm(AdditionalSchoolViewModel VmVar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 42:
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            case 43:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 44:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case 45:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives during this pass sets
     * new bits and causes a fresh pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean schoolToIsNull = false;
        boolean schoolFromIsNull = false;
        String schoolNameGetSchoolName = null;
        String schoolCityText = null;
        boolean schoolCityIsEmpty = false;
        String schoolFromText = null;
        String schoolToText = null;
        OnClickListenerImpl toClickListener1 = null;
        AdditionalSchoolViewModel VmVar = mVm;
        boolean VmGetRequired = false;
        OnClickListenerImpl1 removeClickListener1 = null;
        boolean schoolNameLayoutBooleanError = false;
        boolean schoolCityLayoutBooleanError = false;
        OnClickListenerImpl2 fromClickListener1 = null;
        int vmGetSelectedItemPos = 0;
        // 0x3f covers bits 1 through 32; when none of them is set nothing is read from the model
        // and every value keeps its default.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((0x29L & dirtyFlags) != 0L && VmVar != null) {
                schoolNameGetSchoolName = VmVar.getSchoolName();
            }
            if ((0x31L & dirtyFlags) != 0L && VmVar != null) {
                schoolCityText = VmVar.getSchoolCity();
            }
            if ((0x23L & dirtyFlags) != 0L && VmVar != null) {
                schoolFromText = VmVar.getSchoolFrom();
            }
            if ((0x25L & dirtyFlags) != 0L && VmVar != null) {
                schoolToText = VmVar.getSchoolTo();
            }
            // Listeners are built only when a model exists; with no model the three listener
            // values stay null and the click handlers are cleared below.
            if ((0x21L & dirtyFlags) != 0L && VmVar != null) {
                OnClickListenerImpl toListener;
                if (toClickListener == null) {
                    toListener = new OnClickListenerImpl();
                    toClickListener = toListener;
                } else {
                    toListener = toClickListener;
                }
                toClickListener1 = toListener.setValue(VmVar);
                OnClickListenerImpl1 removeListener;
                if (removeClickListener == null) {
                    removeListener = new OnClickListenerImpl1();
                    removeClickListener = removeListener;
                } else {
                    removeListener = removeClickListener;
                }
                removeClickListener1 = removeListener.setValue(VmVar);
                OnClickListenerImpl2 fromListener;
                if (fromClickListener == null) {
                    fromListener = new OnClickListenerImpl2();
                    fromClickListener = fromListener;
                } else {
                    fromListener = fromClickListener;
                }
                fromClickListener1 = fromListener.setValue(VmVar);
                vmGetSelectedItemPos = VmVar.getSelectedItemPos();
            }
            // The required flag is read on every pass that reaches here, because each field's
            // error state below depends on it.
            if (VmVar != null) {
                VmGetRequired = VmVar.getRequired();
            }
            // extra bits (0x40..0x2000) record per field whether the "required" branch is evaluated
            if ((0x29L & dirtyFlags) != 0L) {
                if (!VmGetRequired) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((0x31L & dirtyFlags) != 0L) {
                if (!VmGetRequired) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((0x25L & dirtyFlags) != 0L) {
                if (!VmGetRequired) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((0x23L & dirtyFlags) != 0L) {
                if (!VmGetRequired) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // From and to count as missing only when their text is null, while name and city below
        // count as missing only when equal to the empty string.
        if ((0x800L & dirtyFlags) != 0L) {
            schoolToIsNull = schoolToText == null;
        }
        if ((0x2000L & dirtyFlags) != 0L) {
            schoolFromIsNull = schoolFromText == null;
        }
        if ((0x200L & dirtyFlags) != 0L) {
            schoolCityIsEmpty = "".equals(schoolCityText);
        }
        // A null name leaves this false, since "".equals(null) is false; so a required name shows
        // an error only for an empty, non-null string.
        boolean schoolNameIsEmpty = (0x80L & dirtyFlags) != 0L ? "".equals(schoolNameGetSchoolName) : false;
        if ((0x29L & dirtyFlags) != 0L) {
            // Example: required true and name "" gives an error; required false gives none
            // whatever the text is.
            schoolNameLayoutBooleanError = !VmGetRequired ? false : schoolNameIsEmpty;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            schoolCityLayoutBooleanError = VmGetRequired ? schoolCityIsEmpty : false;
        }
        // Required and a null to date enables the error; in every other case, including an
        // untouched field, it stays off.
        boolean schoolToLayoutBooleanError = (0x25L & dirtyFlags) != 0L ? VmGetRequired ? schoolToIsNull : false : false;
        boolean schoolFromLayoutBooleanError = (0x23L & dirtyFlags) != 0L ? VmGetRequired ? schoolFromIsNull : false : false;
        // 0x21 holds only the model and full-pass bits, so listeners and spinner position are not
        // reapplied for a single field change such as a city edit.
        if ((0x21L & dirtyFlags) != 0L) {
            remove.setOnClickListener(removeClickListener1);
            schoolFrom.setOnClickListener(fromClickListener1);
            schoolTo.setOnClickListener(toClickListener1);
            AdapterViewBindingsAdapter.setSelectedItemPosition(schoolType, vmGetSelectedItemPos);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(schoolCity, schoolCityText);
            schoolCityLayout.setErrorEnabled(schoolCityLayoutBooleanError);
            BindingAdapters.setError(schoolCityLayout, schoolCityText);
        }
        // Only the full pass attaches the watchers, which keeps repeated passes from stacking new
        // listeners on the same views.
        if ((0x20L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(schoolCity, null, null, null, schoolCityTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(schoolName, null, null, null, schoolNameTextWatcher);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(schoolType, null, null, schoolTypeSelectionListener);
        }
        // Text is set before the error state so the error call sees the value the field now shows.
        if ((0x23L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(schoolFrom, schoolFromText);
            schoolFromLayout.setErrorEnabled(schoolFromLayoutBooleanError);
            BindingAdapters.setError(schoolFromLayout, schoolFromText);
        }
        if ((0x29L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(schoolName, schoolNameGetSchoolName);
            schoolNameLayout.setErrorEnabled(schoolNameLayoutBooleanError);
            BindingAdapters.setError(schoolNameLayout, schoolNameGetSchoolName);
        }
        if ((0x25L & dirtyFlags) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(schoolTo, schoolToText);
            schoolToLayout.setErrorEnabled(schoolToLayoutBooleanError);
            BindingAdapters.setError(schoolToLayout, schoolToText);
        }
    }

    public static ItemAdditionalSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAdditionalSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAdditionalSchoolBinding) DataBindingUtil.inflate(inflater, R.layout.item_additional_school, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller must add the root view to a container itself.
     */
    public static ItemAdditionalSchoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAdditionalSchoolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_additional_school, null, false), bindingComponent);
    }

    public static ItemAdditionalSchoolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view's tag must match the layout tag or a RuntimeException is thrown, which rejects
     * views inflated from another layout.
     */
    public static ItemAdditionalSchoolBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_additional_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdditionalSchoolBinding(bindingComponent, view);
    }

    /**
     * Sends clicks on the from field to the view model's onFromClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {

        private AdditionalSchoolViewModel value;

        public OnClickListenerImpl2 setValue(AdditionalSchoolViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller set a null click listener, which
            // removes any earlier handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onFromClick(arg0);
        }
    }

    /**
     * Sends clicks on the remove icon to the view model's remove.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private AdditionalSchoolViewModel value;

        public OnClickListenerImpl1 setValue(AdditionalSchoolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.remove(arg0);
        }
    }

    /**
     * Sends clicks on the to field to the view model's onToClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private AdditionalSchoolViewModel value;

        public OnClickListenerImpl setValue(AdditionalSchoolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onToClick(arg0);
        }
    }
}
