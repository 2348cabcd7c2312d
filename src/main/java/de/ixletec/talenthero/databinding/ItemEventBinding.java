/*
 * Binds one event entry to an EventViewModel. It fills in the title, date, description, address,
 * distance and web address, and tints icons and the web address text with the view model's
 * branding color. setVm registers the view model as observable slot 0, and a change notification
 * with field id 0 sets the same dirty bit, so both paths end in executeBindings, which reads and
 * clears the flags under the instance lock. The visibility of the address, distance, web and date
 * groups comes straight from integers the view model supplies. A tap on the web row is forwarded
 * to its onOpenLink.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.job.company.EventViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageView;
    private final FrameLayout container;
    private final CustomFontTextView titleView;
    private final ImageView vectorIconView;
    private final CustomFontTextView dateView;
    private final CustomFontTextView descriptionView;
    private final LinearLayout addressContainer;
    private final ImageView addressIconView;
    private final CustomFontTextView addressView;
    private final CustomFontTextView distanceView;
    private final LinearLayout webContainer;
    private final CustomFontTextView webAddressView;
    private final LinearLayout dateContainer;
    private EventViewModel mVm;
    private ItemEventBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Starts with all bits set. 0x1 marks a new or changed view model and 0x2 a full redraw;
     * executeBindings acts when either is set.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps 13 tagged views and clears their tags. The 1 passed to super is the single observable
     * slot that the view model uses.
     */
    public ItemEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[7];
        this.imageView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (CustomFontTextView) bindings[1];
        this.titleView.setTag(null);
        this.vectorIconView = (ImageView) bindings[10];
        this.vectorIconView.setTag(null);
        this.dateView = (CustomFontTextView) bindings[11];
        this.dateView.setTag(null);
        this.descriptionView = (CustomFontTextView) bindings[12];
        this.descriptionView.setTag(null);
        this.addressContainer = (LinearLayout) bindings[2];
        this.addressContainer.setTag(null);
        this.addressIconView = (ImageView) bindings[3];
        this.addressIconView.setTag(null);
        this.addressView = (CustomFontTextView) bindings[4];
        this.addressView.setTag(null);
        this.distanceView = (CustomFontTextView) bindings[5];
        this.distanceView.setTag(null);
        this.webContainer = (LinearLayout) bindings[6];
        this.webContainer.setTag(null);
        this.webAddressView = (CustomFontTextView) bindings[8];
        this.webAddressView.setTag(null);
        this.dateContainer = (LinearLayout) bindings[9];
        this.dateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which falls inside the 0x3 mask and forces every view
            // to be rewritten.
            mDirtyFlags = 0x2L;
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
            case 58:
                setVm((EventViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(EventViewModel Vm) {
        // Moves the slot 0 listener to the new view model, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the vm variable changed, then asks for a rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public EventViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((EventViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(EventViewModel Vm, int fieldId) {
        // Only field id 0 sets the dirty bit. Notifications with other field ids return false and
        // do not refresh the views.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmDate = null;
        java.lang.String vmDescription = null;
        int vmDateVisibility = 0;
        java.lang.String vmDistance = null;
        int vmDistanceVisibility = 0;
        // With a null vm every visibility stays 0, which equals View.VISIBLE, so all groups show
        // with null text, branding color 0 is applied, and the web row gets no click listener.
        EventViewModel vm = mVm;
        int vmBrandingColor = 0;
        int vmWebAddressVisibility = 0;
        int vmAddressVisibility = 0;
        java.lang.String vmAddress = null;
        View.OnClickListener vmAndroidViewViewOnClickVmOnOpenLinkAndroidViewView = null;
        java.lang.String vmWebAddress = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // The listener instance is created once and reused. setValue stores vm and returns
            // that instance, so clicks reach the view model of the latest bind.
            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.date
                vmDate = vm.getDate();
                // read vm.description
                vmDescription = vm.getDescription();
                // read vm.dateVisibility
                vmDateVisibility = vm.getDateVisibility();
                // read vm.eventDistance
                vmDistance = vm.getEventDistance();
                // read vm.eventDistanceVisibility
                vmDistanceVisibility = vm.getEventDistanceVisibility();
                // read vm.brandingColor
                vmBrandingColor = vm.getBrandingColor();
                // read vm.webAddressVisibility
                vmWebAddressVisibility = vm.getWebAddressVisibility();
                // read vm.eventAddressVisibility
                vmAddressVisibility = vm.getEventAddressVisibility();
                // read vm.eventAddress
                vmAddress = vm.getEventAddress();
                // read vm.onOpenLink(android.view.View)
                vmAndroidViewViewOnClickVmOnOpenLinkAndroidViewView = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new ItemEventBinding.OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(vm));
                // read vm.webAddress
                vmWebAddress = vm.getWebAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One branding color drives the image tint, the vector icon tint, the address icon
            // tint and the web address text color. For example, 0xFF2196F3 reaches all four, while
            // 0 makes the web text fully transparent.
            BindingAdapters.setColorFilter(this.imageView, vmBrandingColor);
            TextViewBindingAdapter.setText(this.titleView, vmTitle);
            BindingAdapters.setVectorColorFilter(this.vectorIconView, vmBrandingColor);
            TextViewBindingAdapter.setText(this.dateView, vmDate);
            TextViewBindingAdapter.setText(this.descriptionView, vmDescription);
            // The address container and the distance view get separate visibility values, so the
            // distance can be hidden while the address still shows.
            this.addressContainer.setVisibility(vmAddressVisibility);
            BindingAdapters.setColorFilter(this.addressIconView, vmBrandingColor);
            TextViewBindingAdapter.setText(this.addressView, vmAddress);
            TextViewBindingAdapter.setText(this.distanceView, vmDistance);
            this.distanceView.setVisibility(vmDistanceVisibility);
            // The listener is set on webContainer whether or not the row is visible.
            this.webContainer.setOnClickListener(vmAndroidViewViewOnClickVmOnOpenLinkAndroidViewView);
            this.webContainer.setVisibility(vmWebAddressVisibility);
            TextViewBindingAdapter.setText(this.webAddressView, vmWebAddress);
            this.webAddressView.setTextColor(vmBrandingColor);
            this.dateContainer.setVisibility(vmDateVisibility);
        }
    }

    public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_event under root with the given component, and DataBindingUtil returns the
        // binding for that layout.
        return (ItemEventBinding) DataBindingUtil.<ItemEventBinding>inflate(inflater, R.layout.item_event, root, attachToRoot, bindingComponent);
    }

    public static ItemEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // params.
        return bind(inflater.inflate(R.layout.item_event, null, false), bindingComponent);
    }

    public static ItemEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects views whose tag is not the root tag of item_event, including untagged views, so the
     * index mapping always matches this layout.
     */
    public static ItemEventBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEventBinding(bindingComponent, view);
    }

    /**
     * Forwards a click on the web row to onOpenLink of the stored view model, passing the clicked
     * view. A null model makes setValue return null, so no listener is installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EventViewModel value;

        public ItemEventBinding.OnClickListenerImpl setValue(EventViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onOpenLink(view);
        }
    }
}
