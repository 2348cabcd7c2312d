/*
 * Shows one School entry in four text views (timespan, type, name, city) plus a divider
 * FrameLayout, all under a root LinearLayout. It holds two variables: setUseDivider sets dirty bit
 * 0x1 and setData sets 0x2, while invalidateAll sets 0x4 and is called by the constructor so the
 * first pass covers both. executeBindings takes and clears the bits under the lock and splits the
 * work. The divider's visibility is updated when 0x1 or 0x4 is set, and the four text views when
 * 0x2 or 0x4 is set. Each text view is hidden when its field is null. The static inflate and bind
 * methods check the root tag before constructing.
 */
package de.ixletec.talenthero.databinding;

import android.view.View;

public class ItemCvSchoolBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final de.ixletec.talenthero.util.view.CustomFontTextView city;
    public final de.ixletec.talenthero.util.view.CustomFontTextView name;
    public final de.ixletec.talenthero.util.view.CustomFontTextView timespan;
    public final de.ixletec.talenthero.util.view.CustomFontTextView type;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The divider container, whose visibility follows mUseDivider.
     */
    private final android.widget.FrameLayout mboundView1;
    // variables
    private boolean mUseDivider;
    /**
     * The School entry being shown. It may be null, in which case every text view is hidden.
     */
    private de.ixletec.talenthero.data.model.School mData;

    /**
     * Bit 0x1 is the divider flag, 0x2 the data and 0x4 a full invalidation. The initial -1 keeps
     * the binding pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemCvSchoolBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are root 0, divider 1, timespan 2, type 3, name 4 and city 5, and the casts
        // below rely on them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.city = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[5];
        this.city.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[4];
        this.name.setTag(null);
        this.timespan = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[2];
        this.timespan.setTag(null);
        this.type = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[3];
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 satisfies both the 0x5 divider mask and the 0x6 data mask, so the
                // next pass rewrites every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 56 is the divider flag and id 11 is the data. Any other id returns false with no
        // change.
        switch (variableId) {
            // useDivider
            case 56 :
                // The object is cast and unboxed to a boolean, so null throws NullPointerException
                // and a non-Boolean throws ClassCastException.
                setUseDivider((boolean) variable);
                break;
            // data
            case 11 :
                setData((de.ixletec.talenthero.data.model.School) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setUseDivider(boolean UseDivider) {
        // Only bit 0x1 is set here, so a pass triggered solely by this call touches the divider
        // and leaves the text views as they are.
        this.mUseDivider = UseDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public boolean getUseDivider() {
        return mUseDivider;
    }
    public void setData(de.ixletec.talenthero.data.model.School Data) {
        // Only bit 0x2 is set here, so a pass triggered solely by this call rewrites the four text
        // views but not the divider.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public de.ixletec.talenthero.data.model.School getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter called during the
            // pass sets a bit that the next pass still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The divider flag is read once, so the whole pass uses a single value.
        boolean useDivider = mUseDivider;
        java.lang.String dataName = null;
        java.lang.String dataTimeSpan = null;
        boolean dataTimeSpanNull = false;
        boolean dataTypeNull = false;
        de.ixletec.talenthero.data.model.School data = mData;
        java.lang.String dataCity = null;
        boolean dataCityNull = false;
        java.lang.String dataType = null;
        int useDividerVISIBLEGONE = 0;
        boolean dataNameNull = false;
        int dataCityVisibility = 0;
        int dataNameVisibility = 0;
        int dataTimeSpanVisibility = 0;
        int dataTypeVisibility = 0;
        java.lang.String dataCityOrEmpty = null;
        java.lang.String dataNameOrEmpty = null;
        java.lang.String dataTimeSpanOrEmpty = null;
        java.lang.String dataTypeOrEmpty = null;


        // Bits 0x1 and 0x4 both mean the divider needs updating. For example, after only
        // setUseDivider(false) the flags are 0x1, which matches 0x5 but not 0x6, so the divider
        // becomes GONE and the text is untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                // The chosen side is recorded as 0x100000 when the divider is on and 0x80000 when
                // it is off.
                if(useDivider) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read useDivider ? View.VISIBLE : View.GONE
                useDividerVISIBLEGONE = (useDivider) ? (View.VISIBLE) : (View.GONE);
        }
        // Bits 0x2 and 0x4 both mean the School fields must be reread. A null School leaves all
        // four strings null.
        if ((dirtyFlags & 0x6L) != 0) {




                if (data != null) {
                    // read data.city
                    dataCity = data.getCity();
                    // read data.name
                    dataName = data.getName();
                    // read data.timeSpan
                    dataTimeSpan = data.getTimeSpan();
                    // read data.type
                    dataType = data.getType();
                }


                // read data.timeSpan == null
                dataTimeSpanNull = (dataTimeSpan) == (null);
                // read data.type == null
                dataTypeNull = (dataType) == (null);
                // read data.city == null
                dataCityNull = (dataCity) == (null);
                // read data.name == null
                dataNameNull = (dataName) == (null);
            // Each null test sets a pair of bits: timeSpan 0x10|0x400 or 0x8|0x200, type
            // 0x40|0x4000 or 0x20|0x2000, city 0x1000|0x10000 or 0x800|0x8000, name 0x100|0x40000
            // or 0x80|0x20000. The first pair of each is for null.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTimeSpanNull) {
                        dirtyFlags |= 0x10L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTypeNull) {
                        dirtyFlags |= 0x40L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataCityNull) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataNameNull) {
                        dirtyFlags |= 0x100L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x20000L;
                }
            }


                // read data.name == null ? View.GONE : View.VISIBLE
                dataNameVisibility = dataNameNull ? View.GONE : View.VISIBLE;
                // read data.type == null ? View.GONE : View.VISIBLE
                dataTypeVisibility = dataTypeNull ? View.GONE : View.VISIBLE;
                // read data.timeSpan == null ? View.GONE : View.VISIBLE
                dataTimeSpanVisibility = dataTimeSpanNull ? View.GONE : View.VISIBLE;
                // read data.city == null ? View.GONE : View.VISIBLE
                dataCityVisibility = dataCityNull ? View.GONE : View.VISIBLE;
        }

        // Null fields also get "" as text, so a hidden view holds no text from an earlier entry.
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.timeSpan == null ? "" : data.timeSpan
                dataTimeSpanOrEmpty = dataTimeSpanNull ? "" : dataTimeSpan;
                // read data.type == null ? "" : data.type
                dataTypeOrEmpty = dataTypeNull ? "" : dataType;
                // read data.city == null ? "" : data.city
                dataCityOrEmpty = dataCityNull ? "" : dataCity;
                // read data.name == null ? "" : data.name
                dataNameOrEmpty = dataNameNull ? "" : dataName;
        }
        // Each view's visibility is set next to its text. A School with a null type but a set city
        // shows the city and hides the type view, whose text becomes "".
        if ((dirtyFlags & 0x6L) != 0) {

            this.city.setVisibility(dataCityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, dataCityOrEmpty);
            this.name.setVisibility(dataNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataNameOrEmpty);
            this.timespan.setVisibility(dataTimeSpanVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timespan, dataTimeSpanOrEmpty);
            this.type.setVisibility(dataTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.type, dataTypeOrEmpty); }
        // The divider is updated separately from the text views, and only when 0x1 or 0x4 was set.
        if ((dirtyFlags & 0x5L) != 0) {

            // The divider is GONE when useDivider is false, so it takes no space, rather than
            // staying INVISIBLE.
            this.mboundView1.setVisibility(useDividerVISIBLEGONE);
        }
    }




    public static ItemCvSchoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvSchoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCvSchoolBinding>inflate(inflater, de.ixletec.talenthero.R.layout.item_cv_school, root, attachToRoot, bindingComponent);
    }
    public static ItemCvSchoolBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvSchoolBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and bind then validates its tag before wrapping
        // it.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.item_cv_school, null, false), bindingComponent);
    }
    public static ItemCvSchoolBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCvSchoolBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from a different layout has another tag and is rejected with a RuntimeException
        // that shows that tag.
        if (!"layout/item_cv_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCvSchoolBinding(bindingComponent, view);
    }
}
