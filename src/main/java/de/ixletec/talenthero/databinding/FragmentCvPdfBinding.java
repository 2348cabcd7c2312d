/*
 * Binds a layout holding a PDF pager, a circle page indicator, a FAQ text and a button to a
 * CvPdfViewModel. setVm, or setVariable with id 58, stores the model, registers it for change
 * notices in slot 0 and sets dirty bit 0x1; invalidateAll sets bit 0x2, and either path asks for a
 * rebind. executeBindings takes and clears the flags under the instance lock. If a bit was set, it
 * passes the model's branding color to the indicator and routes the button's clicks to the model's
 * onPdfClicked. The static inflate and bind methods build the binding from the fragment_cv_pdf
 * layout, checking the root's tag first.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pixplicity.multiviewpager.MultiViewPager;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.application.CvPdfViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontButton;
import de.ixletec.talenthero.util.view.CustomFontTextView;

import me.relex.circleindicator.CircleIndicator;

public class FragmentCvPdfBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 3 to 5 of the array filled by mapBindings; slots 0 to 2 hold views
     * located through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.faq, 3);
        sViewsWithIds.put(R.id.cv_pdf_viewer, 4);
        sViewsWithIds.put(R.id.cv_pdf_pager, 5);
    }

    public final CircleIndicator cvPdfIndicator;

    public final MultiViewPager cvPdfPager;

    public final LinearLayout cvPdfViewer;

    public final CustomFontTextView faq;

    /**
     * One listener instance is reused on every rebind; executeBindings only swaps the model it
     * forwards to.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    private CvPdfViewModel mVm;

    private final LinearLayout mboundView0;

    private final CustomFontButton mboundView2;

    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full invalidation; starting at -1
     * leaves every bit dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCvPdfBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setVm fills with the view model as
        // slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cvPdfIndicator = (CircleIndicator) bindings[1];
        // Views found through binding tags have the tag cleared once captured; the pager, the
        // viewer and faq are reached by id and keep theirs.
        this.cvPdfIndicator.setTag(null);
        this.cvPdfPager = (MultiViewPager) bindings[5];
        this.cvPdfViewer = (LinearLayout) bindings[4];
        this.faq = (CustomFontTextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomFontButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views get their null-model values even before setVm is
        // called.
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
            // True from construction until executeBindings clears the flags, and again after each
            // setVm or model change notice.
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
            // 58 is the only variable id this binding accepts; any other id returns false, telling
            // the caller nothing was applied.
            case 58:
                setVm((de.ixletec.talenthero.ui.application.CvPdfViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(CvPdfViewModel Vm) {
        // Replaces whatever model was registered in slot 0, so change notices now come from this
        // one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies observers of this binding that the vm variable changed, then requests the
        // rebind that applies it.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public CvPdfViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the view model registered in setVm; no other slot exists.
                return onChangeVm((CvPdfViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(CvPdfViewModel vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the bindings; notices for any other property id return false
            // and cause no rebind.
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
        int vmBrandingColor = 0;
        android.view.View.OnClickListener vmOnPdfClickedAndroidViewViewOnCl = null;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CvPdfViewModel Vm = mVm;

        // Example: after the constructor and one setVm call the flags are 2 | 1 = 3; 3 & 3 is
        // nonzero, so both views are updated, and the flags are already back at 0.
        if ((dirtyFlags & 0x3) != 0) {

            // With no model the color stays 0 and the listener stays null, so the indicator
            // receives color 0 and the button's click handler is removed.
            if (Vm != null) {
                // read Vm.brandingColor
                vmBrandingColor = Vm.getBrandingColor();

                if (this.mAndroidViewViewOnCl == null) {
                    this.mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                this.mAndroidViewViewOnCl.setValue(Vm);
                // read Vm.onPdfClicked(v)
                vmOnPdfClickedAndroidViewViewOnCl = this.mAndroidViewViewOnCl;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            BindingAdapters.setBrandingColor(this.cvPdfIndicator, vmBrandingColor);
            this.mboundView2.setOnClickListener(vmOnPdfClickedAndroidViewViewOnCl);
        }
    }
    public static FragmentCvPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCvPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCvPdfBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_cv_pdf, root, attachToRoot, bindingComponent);
    }
    public static FragmentCvPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCvPdfBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind.
        return bind(inflater.inflate(R.layout.fragment_cv_pdf, null, false), bindingComponent);
    }
    public static FragmentCvPdfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCvPdfBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws.
        if (!"layout/fragment_cv_pdf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCvPdfBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the model last given to setValue, so onClick needs a non-null model
     * to have been set first.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CvPdfViewModel value;
        public OnClickListenerImpl setValue(CvPdfViewModel value) {
            this.value = value;
            // Returns itself only for a non-null model; executeBindings ignores this result and
            // uses the field directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPdfClicked(arg0); 
        }
    }
}
