/*
 * Binds a JobViewModel to the views of the R.layout.item_job row. It pulls the row's texts, image
 * URL, status colours and drawables, visibility values and background from the model and pushes
 * them into the views and their click listeners. Bits in mDirtyFlags connect the parts: setVm,
 * invalidateAll and property changes routed through onFieldChange to onChangeVm set bits.
 * executeBindings later reads and clears those bits under the object lock and refreshes only the
 * views whose mask overlaps a set bit. Three small listener classes forward clicks on the status
 * labels, the favourite icon and the whole row to the current model.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.list.detail.recyclerview.JobViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemJobBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the id of the one container that has no expressions to slot 9 of the array built by
     * mapBindings; the other slots hold views whose binding tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_detail_container, 9);
    }

    public final CustomFontTextView companyText;
    public final CustomFontTextView jobDateCityText;
    public final LinearLayout jobDetailContainer;
    public final ImageView jobFavImage;
    public final RoundedImageView jobImage;
    public final CustomFontTextView jobStatusAccepted;
    public final CustomFontTextView jobStatusInvited;
    public final CustomFontTextView jobStatusRejected;
    public final CustomFontTextView jobTitleText;
    private final ConstraintLayout mboundView0;
    /**
     * One cached listener per click kind, created on first use in executeBindings and afterwards
     * only re-pointed at the current model through setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    /**
     * Set of pending refreshes: bit 1 means a new model, 1024 means invalidate all, and each bit
     * from 2 to 512 stands for one changed model property (see onChangeVm); starting as all ones
     * makes the binding count as pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    private JobViewModel mVm;

    public ItemJobBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);

        // Ten slots: the nine tagged views at 0 to 8 and the container from sViewsWithIds at 9.
        Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.companyText = (CustomFontTextView) bindings[2];
        // Each tagged view has its tag cleared once it is looked up; the container at slot 9 is
        // left as it is.
        this.companyText.setTag(null);
        this.jobDateCityText = (CustomFontTextView) bindings[4];
        this.jobDateCityText.setTag(null);
        this.jobDetailContainer = (LinearLayout) bindings[9];
        this.jobFavImage = (ImageView) bindings[5];
        this.jobFavImage.setTag(null);
        this.jobImage = (RoundedImageView) bindings[1];
        this.jobImage.setTag(null);
        this.jobStatusAccepted = (CustomFontTextView) bindings[6];
        this.jobStatusAccepted.setTag(null);
        this.jobStatusInvited = (CustomFontTextView) bindings[7];
        this.jobStatusInvited.setTag(null);
        this.jobStatusRejected = (CustomFontTextView) bindings[8];
        this.jobStatusRejected.setTag(null);
        this.jobTitleText = (CustomFontTextView) bindings[3];
        this.jobTitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, then schedules a first full pass so the views are
        // reset even before setVm is called.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1024 is part of every mask tested in executeBindings, so this forces every view to
            // be rewritten on the next pass.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 58 is the only variable this binding accepts and goes to setVm; any other id returns
     * false, telling the caller the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 58:
                setVm((JobViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(JobViewModel vm) {
        // Moves the property-change registration at local slot 0 to the new model, so its later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            // Bit 1 is part of every refresh mask, so a new model, null included, rebinds all
            // views.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 58 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public JobViewModel getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((JobViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a changed property id into its dirty bit. Id 0 sets bit 1 and so refreshes everything,
     * as a new model would. Each other listed id sets one bit that only one mask in
     * executeBindings shares: id 1 sets 32, which only mask 1057 (1024 + 32 + 1) contains, so only
     * the accepted label's text colour is re-read and applied. Unknown ids return false and change
     * nothing.
     */
    private boolean onChangeVm(JobViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 2:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 3:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 25:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 38:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 39:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 49:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 57:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        float titleAlpha = 0.0f;
        Drawable vmStatusAcceptedDrawable = null;
        OnClickListenerImpl vmOnStatusClickAndroidViewV4Com = null;
        Drawable vmStatusRejectedDrawable = null;
        String vmJobImageUrl = null;
        OnClickListenerImpl2 vmOnFavoriteClickAndroidViewV4Co = null;
        Drawable vmStatusInvitedDrawable = null;
        int vmInvitedColor = 0;
        CharSequence vmCompanyText = null;
        int vmAcceptedColor = 0;
        CharSequence vmDateCityText = null;
        OnClickListenerImpl1 vmOnJobSelectedAndroidViewV4Com2 = null;
        int vmStatusVisibility = 0;
        int vmFavVisibility = 0;
        CharSequence vmJobTitleText = null;
        Drawable vmStateDrawable = null;
        int vmRejectedColor = 0;
        long dirtyFlags;
        // Reads and clears the pending bits in one locked step; a change that arrives while the
        // views are being updated sets fresh bits and is handled in a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JobViewModel vm = this.mVm;
        Drawable vmBackground = null;
        // 2047 is the sum of bits 1 to 1024, so the model is queried only when some bit is
        // pending. With a null model every value keeps its default above: null texts and
        // drawables, colour 0 and visibility 0 (View.VISIBLE).
        if ((2047 & dirtyFlags) != 0) {
            if ((1041 & dirtyFlags) != 0 && vm != null) {
                vmStatusAcceptedDrawable = vm.getAcceptedStatusDrawable();
            }
            // Mask 1025 matches only a new model or invalidate all; none of the values read in
            // this block has its own property bit, so property changes never re-read them.
            if ((1025 & dirtyFlags) != 0 && vm != null) {
                vmJobTitleText = vm.getJobTitleText();
                // Each listener is reused and pointed at vm; setValue hands it back only for a
                // non-null model.
                if (this.mAndroidViewViewOnCl == null) {
                    vmOnStatusClickAndroidViewV4Com = new OnClickListenerImpl();
                    this.mAndroidViewViewOnCl = vmOnStatusClickAndroidViewV4Com;
                } else {
                    vmOnStatusClickAndroidViewV4Com = this.mAndroidViewViewOnCl;
                }
                vmOnStatusClickAndroidViewV4Com = vmOnStatusClickAndroidViewV4Com.setValue(vm);
                if (this.mAndroidViewViewOnCl1 == null) {
                    vmOnJobSelectedAndroidViewV4Com2 = new OnClickListenerImpl1();
                    this.mAndroidViewViewOnCl1 = vmOnJobSelectedAndroidViewV4Com2;
                } else {
                    vmOnJobSelectedAndroidViewV4Com2 = this.mAndroidViewViewOnCl1;
                }
                vmOnJobSelectedAndroidViewV4Com2 = vmOnJobSelectedAndroidViewV4Com2.setValue(vm);
                vmDateCityText = vm.getDateCityText();
                vmCompanyText = vm.getCompanyText();
                vmJobImageUrl = vm.getJobImageUrl();
                vmStatusVisibility = vm.statusVisibility();
                vmFavVisibility = vm.favVisibility();
                if (this.mAndroidViewViewOnCl2 == null) {
                    vmOnFavoriteClickAndroidViewV4Co = new OnClickListenerImpl2();
                    this.mAndroidViewViewOnCl2 = vmOnFavoriteClickAndroidViewV4Co;
                } else {
                    vmOnFavoriteClickAndroidViewV4Co = this.mAndroidViewViewOnCl2;
                }
                vmOnFavoriteClickAndroidViewV4Co = vmOnFavoriteClickAndroidViewV4Co.setValue(vm);
            }
            if ((1281 & dirtyFlags) != 0 && vm != null) {
                vmStatusRejectedDrawable = vm.getRejectedStatusDrawable();
            }
            if ((1057 & dirtyFlags) != 0 && vm != null) {
                vmAcceptedColor = vm.getAcceptedStatusColor();
            }
            if ((1089 & dirtyFlags) != 0 && vm != null) {
                vmStatusInvitedDrawable = vm.getInvitedStatusDrawable();
            }
            if ((1153 & dirtyFlags) != 0 && vm != null) {
                vmInvitedColor = vm.getInvitedStatusColor();
            }
            if ((1033 & dirtyFlags) != 0 && vm != null) {
                vmStateDrawable = vm.getStateDrawable();
            }
            if ((1537 & dirtyFlags) != 0 && vm != null) {
                vmRejectedColor = vm.getRejectedStatusColor();
            }
            // Alpha is derived even for a null model, which counts as not viewed: isViewed true
            // gives 0.5, while false or a null model gives 1.0.
            if ((1029 & dirtyFlags) != 0) {
                boolean vmIsViewed;
                if (vm != null) {
                    vmIsViewed = vm.isViewed();
                } else {
                    vmIsViewed = false;
                }
                if ((1029 & dirtyFlags) != 0) {
                    if (vmIsViewed) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (vmIsViewed) {
                    titleAlpha = 0.5f;
                } else {
                    titleAlpha = 1.0f;
                }
            }
            if ((1027 & dirtyFlags) != 0 && vm != null) {
                vmBackground = vm.getBackground();
            }
        }
        // The three status labels share one click listener and one visibility value, so they are
        // shown, hidden and clicked as a group; the root gets the row-selection listener.
        if ((1025 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.companyText, vmCompanyText);
            TextViewBindingAdapter.setText(this.jobDateCityText, vmDateCityText);
            this.jobFavImage.setOnClickListener(vmOnFavoriteClickAndroidViewV4Co);
            this.jobFavImage.setVisibility(vmFavVisibility);
            BindingAdapters.loadRoundFitCenterInsideImage(this.jobImage, vmJobImageUrl);
            this.jobStatusAccepted.setOnClickListener(vmOnStatusClickAndroidViewV4Com);
            this.jobStatusAccepted.setVisibility(vmStatusVisibility);
            this.jobStatusInvited.setOnClickListener(vmOnStatusClickAndroidViewV4Com);
            this.jobStatusInvited.setVisibility(vmStatusVisibility);
            this.jobStatusRejected.setOnClickListener(vmOnStatusClickAndroidViewV4Com);
            this.jobStatusRejected.setVisibility(vmStatusVisibility);
            TextViewBindingAdapter.setText(this.jobTitleText, vmJobTitleText);
            this.mboundView0.setOnClickListener(vmOnJobSelectedAndroidViewV4Com2);
        }
        // Each block below writes only the views its mask covers: a change that set bit 8
        // (property id 49) reaches only the favourite icon's drawable.
        if ((1033 & dirtyFlags) != 0) {
            this.jobFavImage.setImageDrawable(vmStateDrawable);
        }
        if ((1041 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.jobStatusAccepted, vmStatusAcceptedDrawable);
        }
        if ((1057 & dirtyFlags) != 0) {
            this.jobStatusAccepted.setTextColor(vmAcceptedColor);
        }
        if ((1089 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.jobStatusInvited, vmStatusInvitedDrawable);
        }
        if ((1153 & dirtyFlags) != 0) {
            this.jobStatusInvited.setTextColor(vmInvitedColor);
        }
        if ((1281 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.jobStatusRejected, vmStatusRejectedDrawable);
        }
        if ((1537 & dirtyFlags) != 0) {
            this.jobStatusRejected.setTextColor(vmRejectedColor);
        }
        if ((1029 & dirtyFlags) != 0) {
            BindingAdapters.setTextAlpha(this.jobTitleText, titleAlpha);
        }
        // Mask 1027 holds bit 2, which property id 3 sets, so that change only redraws the row
        // background.
        if ((dirtyFlags & 1027) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, vmBackground);
        }
    }

    /**
     * Inflates item_job through DataBindingUtil with the default component; the four-argument form
     * does the same with a given component.
     */
    public static ItemJobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemJobBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemJobBinding) DataBindingUtil.inflate(inflater, R.layout.item_job, root, attachToRoot, bindingComponent);
    }

    public static ItemJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with no parent and then passes the root to bind, which checks its tag.
     */
    public static ItemJobBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_job, null, false), bindingComponent);
    }

    public static ItemJobBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged layout/item_job_0; any other view, including one with no tag,
     * makes it throw a RuntimeException that names the tag it found.
     */
    public static ItemJobBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_job_0".equals(view.getTag())) {
            return new ItemJobBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks on the three status labels to onStatusClick of the model last given to
     * setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private JobViewModel value;

        /**
         * Returns null for a null model, so the view is given no listener rather than one that
         * holds no model.
         */
        public OnClickListenerImpl setValue(JobViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onStatusClick(arg0);
        }
    }

    /**
     * Forwards clicks on the row root to onJobSelected of the current model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private JobViewModel value;

        public OnClickListenerImpl1 setValue(JobViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onJobSelected(arg0);
        }
    }

    /**
     * Forwards clicks on the favourite icon to onFavoriteClick of the current model.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private JobViewModel value;

        public OnClickListenerImpl2 setValue(JobViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onFavoriteClick(arg0);
        }
    }
}
