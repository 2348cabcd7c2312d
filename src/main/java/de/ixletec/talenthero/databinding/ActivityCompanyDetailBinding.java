/*
 * Keeps the activity_company_detail views in step with a CompanyDetailViewModel. setVm registers
 * the view model for change callbacks. onChangeVm turns each property notification into a dirty
 * bit, and executeBindings reads only the getters and updates only the views whose bits are set.
 * All flag changes happen under the binding's own lock, so a notification that arrives during a
 * rebind leaves its bit for the next pass instead of losing it. Creation goes through inflate or
 * bind, which check the layout tag first.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import de.ixletec.talenthero.R;

public class ActivityCompanyDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only views that are exposed but never written get id entries, in slots 8 to 10; slots 0
        // to 7 are the root and the seven views that executeBindings updates.
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.inner_content, 10);
    }
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    public final android.support.v4.widget.ContentLoadingProgressBar contentLoading;
    public final android.widget.ImageView image;
    public final android.widget.FrameLayout innerContent;
    public final android.support.design.widget.CoordinatorLayout jobDetailContentContainer;
    public final com.makeramen.roundedimageview.RoundedImageView jobImage;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView3;
    private final de.ixletec.talenthero.util.view.CustomFontTextView mboundView6;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * May be null; executeBindings then keeps its defaults, so colors become 0, texts and image
     * URLs null, and both visibilities 0, which is View.VISIBLE.
     */
    private de.ixletec.talenthero.ui.company.CompanyDetailViewModel mVm;
    /**
     * Bit 0x1 means the view model was replaced or field 0 changed, 0x2 field 10, 0x4 field 27,
     * and 0x8 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompanyDetailBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Reserves one observed-object slot, index 0, which setVm fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[8];
        this.collapsingToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.contentLoading = (android.support.v4.widget.ContentLoadingProgressBar) bindings[7];
        this.contentLoading.setTag(null);
        this.image = (android.widget.ImageView) bindings[4];
        this.image.setTag(null);
        this.innerContent = (android.widget.FrameLayout) bindings[10];
        this.jobDetailContentContainer = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.jobDetailContentContainer.setTag(null);
        this.jobImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.jobImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of all three masks in executeBindings, so the next pass rewrites
            // every bound view.
            mDirtyFlags = 0x8L;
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
        switch(variableId) {
            // Id 58 routes to setVm; the cast throws ClassCastException if the value is not a
            // CompanyDetailViewModel.
            case 58 :
                setVm((de.ixletec.talenthero.ui.company.CompanyDetailViewModel) variable);
                return true;
        }
        return false;
    }

    public void setVm(de.ixletec.talenthero.ui.company.CompanyDetailViewModel vm) {
        // Swaps the object watched in slot 0, so changes from the previous view model stop
        // arriving and the new one's reach onFieldChange as REBIND_VM.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings to apply the new values.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public de.ixletec.talenthero.ui.company.CompanyDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Must equal the slot index passed to updateRegistration in setVm, or view model changes would
     * not be routed to onChangeVm.
     */
    private static final int REBIND_VM = 0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case REBIND_VM :
                return onChangeVm((de.ixletec.talenthero.ui.company.CompanyDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(de.ixletec.talenthero.ui.company.CompanyDetailViewModel VmAttrChanged, int fieldId) {
        // Field ids other than 0, 10 and 27 return false and leave the flags untouched, so no view
        // updates for them.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step; a bit set after this point survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmContentVisibility = 0;
        int vmBrandingColorStatusBar = 0;
        int vmImageTintColor = 0;
        de.ixletec.talenthero.ui.company.CompanyDetailViewModel vm = mVm;
        int vmLoadingIndicatorVisibility = 0;
        java.lang.String vmCompanyImageUrl = null;
        java.lang.String vmTitle = null;
        java.lang.String vmJobHeaderImage = null;
        int vmBrandingColor = 0;

        // 0xf covers all four bits, so the getter reads are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is only the replace bit and the full bit, so these six values are re-read only
            // in those cases. For example, a field 10 change sets 0x2, and 0x2 & 0x9 is 0, so they
            // are skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                if (vm != null) {
                    // read vm.brandingColorStatusBar
                    vmBrandingColorStatusBar = vm.getBrandingColorStatusBar();
                    // read vm.imageTintColor
                    vmImageTintColor = vm.getImageTintColor();
                    // read vm.companyImageUrl
                    vmCompanyImageUrl = vm.getCompanyImageUrl();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.jobHeaderImage
                    vmJobHeaderImage = vm.getJobHeaderImage();
                    // read vm.brandingColor
                    vmBrandingColor = vm.getBrandingColor();
                }
            }
            // 0xd adds bit 0x4: a field 27 change alone re-reads just the loading indicator
            // visibility.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.loadingIndicatorVisibility
                    vmLoadingIndicatorVisibility = vm.getLoadingIndicatorVisibility();
                }
            }
            // 0xb adds bit 0x2: a field 10 change alone re-reads just the content visibility.
            if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.contentVisibility
                    vmContentVisibility = vm.getContentVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both scrims turn plain color ints into drawables; the same title goes to the
            // collapsing toolbar and to mboundView6.
            this.collapsingToolbar.setContentScrim(android.databinding.adapters.Converters.convertColorToDrawable(vmBrandingColor));
            this.collapsingToolbar.setStatusBarScrim(android.databinding.adapters.Converters.convertColorToDrawable(vmBrandingColorStatusBar));
            this.collapsingToolbar.setTitle(vmTitle);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setColorFilterOverlay(this.image, vmImageTintColor);
            de.ixletec.talenthero.util.bindings.BindingAdapters.fitImageUrlImage(this.image, vmJobHeaderImage);
            de.ixletec.talenthero.util.bindings.BindingAdapters.loadRoundFitCenterInsideImage(this.jobImage, vmCompanyImageUrl);
            de.ixletec.talenthero.util.bindings.BindingAdapters.setBackgroundColor(this.mboundView3, vmBrandingColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTitle);
        }
        // Uses the same mask as the read above, so the value set here is the freshly read one or
        // the default 0.
        if ((dirtyFlags & 0xdL) != 0) {
            this.contentLoading.setVisibility(vmLoadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.jobDetailContentContainer.setVisibility(vmContentVisibility);
        }
    }

    public static ActivityCompanyDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then runs the tag check
        // in bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_company_detail, null, false), bindingComponent);
    }
    public static ActivityCompanyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent and create the binding, and casts the
        // result to this class.
        return (ActivityCompanyDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, de.ixletec.talenthero.R.layout.activity_company_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompanyDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and is rejected here.
        if (!"layout/activity_company_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyDetailBinding(bindingComponent, view);
    }
}
