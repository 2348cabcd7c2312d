/*
 * Fills one company list row from a CompanyViewModel: background image with a tint overlay, logo,
 * name with its color, and a vacancies button. Dirty bit 1 is set when the model is replaced or
 * when the model reports a change for property id 0, and bit 2 by invalidateAll; either one makes
 * executeBindings rewrite every view at once. The vacancies button forwards clicks to the model
 * through one cached listener whose target is swapped on each pass.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.main.companies.CompanyViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontButton;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemCompanyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView companyImage;
    public final CustomFontButton companyJobs;
    public final RoundedImageView companyLogo;
    public final CustomFontTextView companyName;
    /**
     * Bit 1 means the model was replaced or changed as a whole, bit 2 means a full pass; mask 3
     * tests for either.
     */
    private long mDirtyFlags;
    private CompanyViewModel mVm;
    private final RelativeLayout mboundView0;
    /**
     * Kept across passes so a recycled row reuses one listener object instead of allocating a new
     * one each time.
     */
    private OnClickListenerImpl vacanciesClickListener;

    public ItemCompanyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // Five views are indexed; index 0 is the root RelativeLayout.
        Object obj[] = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        companyImage = (ImageView) obj[1];
        companyImage.setTag(null);
        companyJobs = (CustomFontButton) obj[4];
        companyJobs.setTag(null);
        companyLogo = (RoundedImageView) obj[2];
        companyLogo.setTag(null);
        companyName = (CustomFontTextView) obj[3];
        companyName.setTag(null);
        mboundView0 = (RelativeLayout) obj[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
     * Only variable id 58 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bVariableSet = true;
        switch (variableId) {
            case 58:
                setVm((CompanyViewModel) variable);
                break;
            default:
                bVariableSet = false;
                break;
        }
        return bVariableSet;
    }

    /**
     * Registering the model under local id 0 routes its change notifications to onFieldChange.
     */
    public void setVm(CompanyViewModel Vm) {
        updateRegistration(0, Vm);
        mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public CompanyViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CompanyViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only id 0 triggers a refresh; a notification for any single property returns false and
     * leaves the row as it is.
     */
    private boolean onChangeVm(CompanyViewModel VmVar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Unlike a per-field scheme, every set bit rewrites all views, because both bits are tested
     * with the same mask 3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OnClickListenerImpl vacanciesClickListener1 = null;
        String vmVacancies = null;
        String vmBackgroundUrl = null;
        int companyJobsCompanyVacanciesVisibility = 0;
        String vmLogoUrl = null;
        int vmBackgroundOverlayColor = 0;
        int vmNameTextColor = 0;
        String vmName = null;
        CompanyViewModel VmVar = mVm;
        if ((3L & dirtyFlags) != 0L) {
            // With no model the listener stays null, so the button's click handler is removed
            // below.
            if (VmVar != null) {
                if (vacanciesClickListener == null) {
                    vacanciesClickListener1 = new OnClickListenerImpl();
                    vacanciesClickListener = vacanciesClickListener1;
                } else {
                    vacanciesClickListener1 = vacanciesClickListener;
                }
                vacanciesClickListener1 = vacanciesClickListener1.setValue(VmVar);
            }
            if (VmVar != null) {
                vmBackgroundUrl = VmVar.getBackgroundUrl();
            }
            if (VmVar != null) {
                companyJobsCompanyVacanciesVisibility = VmVar.getCompanyVacanciesVisibility();
            }
            if (VmVar != null) {
                vmLogoUrl = VmVar.getLogoUrl();
            }
            if (VmVar != null) {
                vmVacancies = VmVar.getVacancies();
            }
            if (VmVar != null) {
                vmBackgroundOverlayColor = VmVar.getBackgroundOverlayColor();
            }
            if (VmVar != null) {
                vmNameTextColor = VmVar.getNameTextColor();
            }
            if (VmVar != null) {
                vmName = VmVar.getName();
            }
        }
        // With no model every value keeps its default: null texts and URLs, color 0 and visibility
        // 0, which is View.VISIBLE, so the button stays shown.
        if ((3L & dirtyFlags) != 0L) {
            // The overlay color is applied before the image load is started.
            BindingAdapters.setColorFilterOverlay(companyImage, vmBackgroundOverlayColor);
            BindingAdapters.loadFitCenterCropImage(companyImage, vmBackgroundUrl);
            companyJobs.setOnClickListener(vacanciesClickListener1);
            companyJobs.setVisibility(companyJobsCompanyVacanciesVisibility);
            companyJobs.setText(vmVacancies);
            BindingAdapters.loadRoundFitCenterInsideImage(companyLogo, vmLogoUrl);
            companyName.setTextColor(vmNameTextColor);
            companyName.setText(vmName);
        }
    }

    public static ItemCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCompanyBinding) DataBindingUtil.inflate(inflater, R.layout.item_company, root, attachToRoot, bindingComponent);
    }

    public static ItemCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view is created without a parent, so the caller must attach it.
     */
    public static ItemCompanyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_company, null, false), bindingComponent);
    }

    public static ItemCompanyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException when the view's tag does not match this layout.
     */
    public static ItemCompanyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompanyBinding(bindingComponent, view);
    }

    /**
     * Sends clicks on the vacancies button to the view model's onOpenVacancies.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private CompanyViewModel value;

        public OnClickListenerImpl setValue(CompanyViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the button's handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onOpenVacancies(arg0);
        }
    }
}
