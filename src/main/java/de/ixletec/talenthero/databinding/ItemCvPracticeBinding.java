/*
 * Shows one Practice entry in a row of five text views under a root LinearLayout: timespan, what,
 * name, city, and an unnamed view that shows the occupation. setData stores the entry, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets 0x2 instead, and the constructor calls it so
 * the first pass always happens. executeBindings takes and clears the bits under the lock, reads
 * all five strings, replaces each null with an empty string and writes every view. The static
 * inflate and bind methods create instances, and they refuse a root whose tag does not name this
 * layout.
 */
package de.ixletec.talenthero.databinding;

import android.view.View;

public class ItemCvPracticeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final de.ixletec.talenthero.util.view.CustomFontTextView city;
    public final de.ixletec.talenthero.util.view.CustomFontTextView name;
    public final de.ixletec.talenthero.util.view.CustomFontTextView timespan;
    public final de.ixletec.talenthero.util.view.CustomFontTextView what;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view has no public field. It receives the occupation text in executeBindings.
     */
    private final de.ixletec.talenthero.util.view.CustomFontTextView mboundView5;
    // variables
    private de.ixletec.talenthero.data.model.Practice mData;

    /**
     * Bit 0x1 means new data and 0x2 means invalidate all. The initial -1 keeps the binding
     * pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemCvPracticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The six slots are root 0, timespan 1, what 2, name 3, city 4 and the occupation view 5.
        // Each cast below relies on these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.city = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[4];
        this.city.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[3];
        this.name.setTag(null);
        this.timespan = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[1];
        this.timespan.setTag(null);
        this.what = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[2];
        this.what.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces a pending 0x1, which costs nothing because both bits
                // cause the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, from setData, invalidateAll or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is the data variable. Other ids return false and leave the binding unchanged.
        switch (variableId) {
            // data
            case 11 :
                // A value that is not a Practice fails the cast with ClassCastException before
                // anything is stored.
                setData((de.ixletec.talenthero.data.model.Practice) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(de.ixletec.talenthero.data.model.Practice Data) {
        // Storing the entry before marking it dirty ensures the scheduled rebind sees this entry.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that the data property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public de.ixletec.talenthero.data.model.Practice getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so no change callback ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock keeps a concurrent setData from being
            // lost. Its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataTimeSpan = null;
        boolean dataWhatNull = false;
        boolean dataOccupationNull = false;
        de.ixletec.talenthero.data.model.Practice data = mData;
        java.lang.String dataCity = null;
        boolean dataCityNull = false;
        boolean dataNameNull = false;
        boolean dataTimeSpanNull = false;
        java.lang.String dataWhat = null;
        java.lang.String dataOccupation = null;
        java.lang.String dataCityOrEmpty = null;
        java.lang.String dataNameOrEmpty = null;
        java.lang.String dataTimeSpanOrEmpty = null;
        java.lang.String dataWhatOrEmpty = null;
        java.lang.String dataOccupationOrEmpty = null;

        // Either 0x1 or 0x2 triggers a reread of all five fields. The branch never updates only
        // some of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Practice leaves all five strings null, so every view below ends up
                // showing an empty string.
                if (data != null) {
                    // read data.city
                    dataCity = data.getCity();
                    // read data.name
                    dataName = data.getName();
                    // read data.timeSpan
                    dataTimeSpan = data.getTimeSpan();
                    // read data.what
                    dataWhat = data.getWhat();
                    // read data.occupation
                    dataOccupation = data.getOccupation();
                }


                // read data.what == null
                dataWhatNull = (dataWhat) == (null);
                // read data.occupation == null
                dataOccupationNull = (dataOccupation) == (null);
                // read data.city == null
                dataCityNull = (dataCity) == (null);
                // read data.name == null
                dataNameNull = (dataName) == (null);
                // read data.timeSpan == null
                dataTimeSpanNull = (dataTimeSpan) == (null);
            // Each field's null test is recorded as a pair of bits: what 0x20 or 0x10, occupation
            // 0x800 or 0x400, city 0x80 or 0x40, name 0x200 or 0x100, timeSpan 0x8 or 0x4. The
            // first bit of each pair is for null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataWhatNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOccupationNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCityNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTimeSpanNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Every null becomes "" so that a view never keeps text from a previously bound entry. For
        // example, an entry with a null city and the name "Bakery" shows an empty city view and
        // "Bakery" in the name view.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.timeSpan == null ? "" : data.timeSpan
                dataTimeSpanOrEmpty = dataTimeSpanNull ? "" : dataTimeSpan;
                // read data.what == null ? "" : data.what
                dataWhatOrEmpty = dataWhatNull ? "" : dataWhat;
                // read data.city == null ? "" : data.city
                dataCityOrEmpty = dataCityNull ? "" : dataCity;
                // read data.name == null ? "" : data.name
                dataNameOrEmpty = dataNameNull ? "" : dataName;
                // read data.occupation == null ? "" : data.occupation
                dataOccupationOrEmpty = dataOccupationNull ? "" : dataOccupation;
        }
        // All five views are written together whenever either trigger bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, dataCityOrEmpty);
            // The occupation goes into the unnamed view at slot 5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataOccupationOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataNameOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timespan, dataTimeSpanOrEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.what, dataWhatOrEmpty);
        }
    }




    public static ItemCvPracticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvPracticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCvPracticeBinding>inflate(inflater, de.ixletec.talenthero.R.layout.item_cv_practice, root, attachToRoot, bindingComponent);
    }
    public static ItemCvPracticeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvPracticeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and bind then verifies the root tag before wrapping
        // it.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.item_cv_practice, null, false), bindingComponent);
    }
    public static ItemCvPracticeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvPracticeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException that includes its actual
        // tag.
        if (!"layout/item_cv_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCvPracticeBinding(bindingComponent, view);
    }
}
