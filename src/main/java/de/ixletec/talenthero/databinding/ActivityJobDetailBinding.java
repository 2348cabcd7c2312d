/*
 * Binds the job detail screen to a JobDetailViewModel, using the same dirty-mask scheme as the
 * other bindings. Setting the view model or a full change from it sets bit 0x1, which refreshes
 * the title, branding colors, header and company images, the apply button's listener and
 * visibility. Two single-property change events set bits 0x2 and 0x4, which refresh only the
 * content container and the loading indicator's visibility. executeBindings reads the view model's
 * getters under these masks and writes the values into the views. The static factories inflate the
 * activity_job_detail layout or check an existing view's tag before binding it.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.job.JobDetailViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTabLayout;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ActivityJobDetailBinding extends ViewDataBinding   {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The app bar, toolbar and view pager take no bound values and are found by id in slots 10
        // to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    private final CustomFontTextView titleText;

    public final ContentLoadingProgressBar contentLoading;

    public final FloatingActionButton fab;

    public final ImageView image;

    public final CoordinatorLayout jobDetailContentContainer;

    public final RoundedImageView jobImage;

    public final CustomFontTabLayout tablayoutListTabs;

    public final Toolbar toolbar;

    public final ViewPager viewpager;

    private final RelativeLayout headerLayout;

    private final RelativeLayout rootLayout;

    /**
     * Created on the first bind with a non-null view model and reused afterwards with a new
     * target.
     */
    private OnClickListenerImpl mApplyClickListener;

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    private JobDetailViewModel mVm;

    public ActivityJobDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field is tracked: the view model at local id 0.
        super(bindingComponent, root, 1);

        // The layout has 13 views in binding slots, with the root RelativeLayout in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        // Found by id, so there is no binding tag to clear, unlike the tagged views below.
        this.appBarLayout = (AppBarLayout) bindings[10];

        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);

        this.contentLoading = (ContentLoadingProgressBar) bindings[9];
        this.contentLoading.setTag(null);

        this.fab = (FloatingActionButton) bindings[8];
        this.fab.setTag(null);

        this.image = (ImageView) bindings[4];
        this.image.setTag(null);

        this.jobDetailContentContainer = (CoordinatorLayout) bindings[1];
        this.jobDetailContentContainer.setTag(null);

        this.jobImage = (RoundedImageView) bindings[5];
        this.jobImage.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.headerLayout = (RelativeLayout) bindings[3];
        this.headerLayout.setTag(null);

        this.titleText = (CustomFontTextView) bindings[6];
        this.titleText.setTag(null);

        this.tablayoutListTabs = (CustomFontTabLayout) bindings[7];
        this.tablayoutListTabs.setTag(null);

        this.toolbar = (Toolbar) bindings[11];

        this.viewpager = (ViewPager) bindings[12];

        setRootTag(root);

        // Queues the first full bind; the views are filled from the view model once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches the 0x9, 0xb and 0xd masks, so every view group is refreshed.
            mDirtyFlags = 0x8L;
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
            // Only variable id 58 is handled, and it is cast to the job view model; other ids
            // return false.
            case 58:
                setVm((JobDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(JobDetailViewModel Vm) {
        // Moves change listening from the old view model to this one at local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the vm variable changed, then schedules the rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public JobDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((JobDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(JobDetailViewModel Vm, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets the same bit as a new view model, so the full header
            // group is refreshed.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 10 sets 0x2, which appears only in mask 0xb, so only contentVisibility is
            // re-read.
            case 10: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 27 sets 0x4, which appears only in mask 0xd, so only
            // loadingIndicatorVisibility is re-read.
            case 27: {
                synchronized (this) {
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
        // The mask is taken and cleared atomically, so a change that arrives mid-bind schedules a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vm the colors and visibilities stay 0, the strings and listener stay null,
        // and the apply button loses its listener.
        int vmBrandingColor = 0;
        java.lang.String vmTitle = null;
        int vmImageTintColor = 0;
        int vmContentVisibility = 0;
        android.view.View.OnClickListener vmApplyClickListenerAndroidViewViewOnClickListener = null;
        int vmLoadingIndicatorVisibility = 0;
        de.ixletec.talenthero.ui.job.JobDetailViewModel vm = mVm;
        int vmBrandingColorStatusBar = 0;
        java.lang.String vmCompanyImageUrl = null;
        int vmFabVisibility = 0;
        java.lang.String vmJobHeaderImage = null;

        // Example: only field 27 changed, so dirtyFlags is 0x4; 0x4 & 0x9 and 0x4 & 0xb are zero
        // and 0x4 & 0xd is nonzero, so only the loading indicator is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            // read vm.brandingColor
                            vmBrandingColor = vm.getBrandingColor();
                            // read vm.title
                            vmTitle = vm.getTitle();
                            // read vm.imageTintColor
                            vmImageTintColor = vm.getImageTintColor();
                            // read vm.brandingColorStatusBar
                            vmBrandingColorStatusBar = vm.getBrandingColorStatusBar();
                            if (mApplyClickListener == null) {
                                mApplyClickListener = new OnClickListenerImpl();
                            }
                            // The view model is non-null here, so setValue returns the shared
                            // listener rather than null.
                            vmApplyClickListenerAndroidViewViewOnClickListener = mApplyClickListener.setValue(vm);
                            // read vm.fabVisibility
                            vmFabVisibility = vm.getFabVisibility();
                            // read vm.jobHeaderImage
                            vmJobHeaderImage = vm.getJobHeaderImage();
                            // read vm.companyImageUrl
                            vmCompanyImageUrl = vm.getCompanyImageUrl();
                        }
            }

                    if ((dirtyFlags & 0xdL) != 0) {

                            if (vm != null) {
                                // read vm.loadingIndicatorVisibility
                                vmLoadingIndicatorVisibility = vm.getLoadingIndicatorVisibility();
                            }
                    }

                    if ((dirtyFlags & 0xbL) != 0) {

                            if (vm != null) {
                                // read vm.contentVisibility
                                vmContentVisibility = vm.getContentVisibility();
                            }
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Converters wraps each color int in a ColorDrawable, since the scrim setters take a
            // Drawable.
            this.collapsingToolbar.setContentScrim(android.databinding.adapters.Converters.convertColorToDrawable(vmBrandingColor));
            this.collapsingToolbar.setStatusBarScrim(android.databinding.adapters.Converters.convertColorToDrawable(vmBrandingColorStatusBar));
            // The same title is shown in the collapsing toolbar and in titleText.
            this.collapsingToolbar.setTitle(vmTitle);
            this.fab.setOnClickListener(vmApplyClickListenerAndroidViewViewOnClickListener);
            this.fab.setVisibility(vmFabVisibility);
            // The header image is loaded from its URL first, then tinted with the image tint
            // color.
            BindingAdapters.fitImageUrlImage(this.image, vmJobHeaderImage);
            BindingAdapters.setColorFilterOverlay(this.image, vmImageTintColor);
            BindingAdapters.loadRoundFitCenterInsideImage(this.jobImage, vmCompanyImageUrl);
            // brandingColor also colors the header background and the tab strip, matching the
            // content scrim above.
            BindingAdapters.setBackgroundColor(this.headerLayout, vmBrandingColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitle);
            BindingAdapters.setBackgroundColor(this.tablayoutListTabs, vmBrandingColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Updated only through bits 0x1, 0x4 or 0x8.
            this.contentLoading.setVisibility(vmLoadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Updated only through bits 0x1, 0x2 or 0x8.
            this.jobDetailContentContainer.setVisibility(vmContentVisibility);
        }
    }

    public static ActivityJobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the layout resource, so the cast is to this layout's binding type.
        return (ActivityJobDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_job_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityJobDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then runs the tag check in bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_job_detail, null, false), bindingComponent);
    }
    public static ActivityJobDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root's tag is not this layout's binding tag, for
        // example a view from another layout.
        if (!"layout/activity_job_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJobDetailBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.job.JobDetailViewModel value;
        public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.job.JobDetailViewModel value) {
            this.value = value;
            // Null for a null view model, so no listener is set and onClick never runs with a null
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the apply button's click and the clicked view to the view model.
            this.value.onApplyClick(arg0);
        }
    }
}
