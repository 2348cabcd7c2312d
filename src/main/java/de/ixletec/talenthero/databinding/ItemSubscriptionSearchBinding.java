/*
 * Binds one subscription search list item to a SubscriptionItemViewModel. The vm supplies a city,
 * a description, a title, a badge visibility and a title-hint visibility, and its item click
 * handler becomes the click listener of the root. setVm, or setVariable with the vm id, stores the
 * vm, watches it for change notices and sets dirty bit 1; invalidateAll sets bit 2. The rebind
 * that follows runs executeBindings, which takes and clears the flags under the lock and, when
 * either bit is set, reads the vm once and pushes the values into the six bound views.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.search.subscription.recycleview.SubscriptionItemViewModel;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemSubscriptionSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;


    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;
    public final ImageView imageView2;
    public final CustomFontTextView subscriptionLocation;
    public final CustomFontTextView subscriptionText;
    public final CustomFontTextView subscriptionTitle;
    public final CustomFontTextView subscriptionTitleHint;

    private SubscriptionItemViewModel mVm;
    /**
     * Click listener created on the first bind with a non-null vm and reused after that by
     * pointing it at whichever vm is current.
     */
    private ItemSubscriptionSearchBinding.OnClickListenerImpl mAndroidViewViewOnCl;

    public ItemSubscriptionSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed objects; slot 0 is the vm, registered in setVm.
        super(bindingComponent, root, 1);
        // Six slots for the root and five child views, indices 0 to 5; with no id table, each view
        // is found through its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView2 = (ImageView) bindings[1];
        // The tag used to locate each view is cleared once the view is cast and stored.
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionLocation = (CustomFontTextView) bindings[5];
        this.subscriptionLocation.setTag(null);
        this.subscriptionText = (CustomFontTextView) bindings[4];
        this.subscriptionText.setTag(null);
        this.subscriptionTitle = (CustomFontTextView) bindings[2];
        this.subscriptionTitle.setTag(null);
        this.subscriptionTitleHint = (CustomFontTextView) bindings[3];
        this.subscriptionTitleHint.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment also drops a pending vm bit, but bit 2 alone still makes
            // executeBindings refresh everything, since 2 & 0x3 is 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58: // vm
                setVm((SubscriptionItemViewModel) variable);
                break;
            // Any other id returns false, so the caller can tell this layout has no such variable.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(SubscriptionItemViewModel Vm) {
        // Moves observation to the new vm under local field 0, so notices from a replaced vm no
        // longer reach onFieldChange.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 58 is the id that setVariable maps to the vm, so observers of this binding learn that
        // the vm changed.
        this.notifyPropertyChanged(58);
        // Schedules executeBindings instead of updating views here.
        super.requestRebind();
    }

    public SubscriptionItemViewModel getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((SubscriptionItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the item dirty, and returning true asks the base class to rebind;
     * notices for any other field id are ignored.
     */
    private boolean onChangeVm(SubscriptionItemViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmBadgeVisibility = 0;
        String vmCity = null;
        int vmTitleHintVisibility = 0;
        // Copying and clearing together under the lock means a setVm that runs during this method
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscriptionItemViewModel vm = this.mVm;
        java.lang.String vmDescription = null;
        String vmTitle = null;
        ItemSubscriptionSearchBinding.OnClickListenerImpl vmAndroidViewViewOnItemClickAndroidViewViewAndroidTalentheroUiSearchSubscriptionRecycleviewSubscriptionItemViewModel = null;

        // Example: after setVm alone the flags are 1, and 1 & 0x3 is nonzero, so the vm is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm the locals keep their defaults: both visibilities 0, all texts
                // null and no click listener.
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.getCity();
                    // read vm.titleHintVisibility()
                    vmTitleHintVisibility = vm.titleHintVisibility();
                    // read vm.title
                    vmTitle = vm.getTitle();


                    // setValue returns null for a null vm, otherwise the shared listener now aimed
                    // at this vm.
                    vmAndroidViewViewOnItemClickAndroidViewViewAndroidTalentheroUiSearchSubscriptionRecycleviewSubscriptionItemViewModel = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(vm);
                    // read vm.badgeVisibility()
                    vmBadgeVisibility = vm.badgeVisibility();
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView2.setVisibility(vmBadgeVisibility);
            // A null listener here removes any click handling from the root.
            this.mboundView0.setOnClickListener(vmAndroidViewViewOnItemClickAndroidViewViewAndroidTalentheroUiSearchSubscriptionRecycleviewSubscriptionItemViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionLocation, vmCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionText, vmDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTitle, vmTitle);
            this.subscriptionTitleHint.setVisibility(vmTitleHintVisibility);
        }
    }

    /**
     * Forwards clicks to value.onItemClick; value is replaced on every bind, so a single instance
     * serves the vm that is current.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SubscriptionItemViewModel value;

        public OnClickListenerImpl setValue(SubscriptionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onItemClick(view);
        }
    }
    public static ItemSubscriptionSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubscriptionSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSubscriptionSearchBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_subscription_search, root, attachToRoot, bindingComponent);
    }
    public static ItemSubscriptionSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubscriptionSearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.item_subscription_search, null, false), bindingComponent);
    }
    public static ItemSubscriptionSearchBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubscriptionSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, raises a
        // RuntimeException.
        if (!"layout/item_subscription_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubscriptionSearchBinding(bindingComponent, view);
    }
}
