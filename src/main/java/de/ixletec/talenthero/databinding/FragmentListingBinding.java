/*
 * Binds the job listing detail screen to a ListingViewModel: plain and rich text, visibilities,
 * branding color tints, a company image, a day/hour/minute countdown and a click handler for the
 * icon list toggle. setVm and change notifications from the registered model set bit 0x1 of
 * mDirtyFlags, invalidateAll sets 0x2, and each of them schedules a rebind. executeBindings then
 * takes and clears those bits and reads every model value in one pass. It derives singular or
 * plural unit labels for the countdown and writes all values to the views. OnClickListenerImpl
 * forwards clicks on the toggle container to the current model, and bind rejects any root view
 * whose tag does not match this layout.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.IconListItem;
import de.ixletec.talenthero.ui.job.listing.ListingViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CollapsibleContentLayout;
import de.ixletec.talenthero.util.view.CollapsibleTextLayout;
import de.ixletec.talenthero.util.view.CustomFontTextView;
import de.ixletec.talenthero.util.view.IconLabelList;

import java.util.List;

public class FragmentListingBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 28 and 29 are located by view id; neither view is written in executeBindings, and
        // both are exposed only as fields.
        sViewsWithIds.put(R.id.job_listing_less_icons_text, 28);
        sViewsWithIds.put(R.id.listing_mapview, 29);
    }

    /**
     * Created on the first bind that has a non-null model and reused afterwards; setValue swaps
     * the model it forwards to.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    public final LinearLayout itemListToggleContainer;
    private final LinearLayout modifiedLayout;
    public final RoundedImageView jobListingCompanyImage;
    public final CollapsibleTextLayout jobListingDescriptionContainer;
    public final CollapsibleTextLayout jobListingHardskillsContainer;
    private final LinearLayout countdownLayout;
    private final NestedScrollView rootScroll;
    public final IconLabelList jobListingIconlist;
    public final LinearLayout jobListingIconlistContainer;
    public final CustomFontTextView jobListingLessIconsText;
    public final ImageView jobListingLessIconsToggle;
    public final CustomFontTextView jobListingPlaceAddress;
    public final LinearLayout jobListingPlaceContainer;
    public final CustomFontTextView jobListingPlaceDistance;
    public final CollapsibleTextLayout jobListingQualificationContainer;
    public final CollapsibleTextLayout jobListingRequirementsContainer;
    public final MapView listingMapview;
    private final LinearLayout chiffreLayout;
    private final CustomFontTextView chiffreNumberText;
    private final CustomFontTextView daysLeftText;
    private final CustomFontTextView daysUnitText;
    private final LinearLayout contentContainer;
    private final CustomFontTextView hoursLeftText;
    private final CustomFontTextView hoursUnitText;
    private final CustomFontTextView minutesLeftText;
    private final CustomFontTextView minutesUnitText;
    private final CustomFontTextView modifiedText;
    private final LinearLayout layoutContainer;
    private final CustomFontTextView contentText;
    private final CustomFontTextView layoutText;

    private ListingViewModel mVm;

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FragmentListingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 30 slots: slots 0 to 27 are tagged views bound below, and slots 28 and 29 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.itemListToggleContainer = (LinearLayout) bindings[3];;
        this.itemListToggleContainer.setTag(null);
        this.jobListingCompanyImage = (RoundedImageView) bindings[10];;
        this.jobListingCompanyImage.setTag(null);
        this.jobListingDescriptionContainer = (CollapsibleTextLayout) bindings[5];;
        this.jobListingDescriptionContainer.setTag(null);
        this.jobListingHardskillsContainer = (CollapsibleTextLayout) bindings[7];;
        this.jobListingHardskillsContainer.setTag(null);
        this.jobListingIconlist = (IconLabelList) bindings[2];;
        this.jobListingIconlist.setTag(null);
        this.jobListingIconlistContainer = (LinearLayout) bindings[1];;
        this.jobListingIconlistContainer.setTag(null);
        // Its tag is not cleared, as with listingMapview, because both views are found by id
        // rather than by a binding tag.
        this.jobListingLessIconsText = (CustomFontTextView) bindings[28];;
        this.jobListingLessIconsToggle = (ImageView) bindings[4];;
        this.jobListingLessIconsToggle.setTag(null);
        this.jobListingPlaceAddress = (CustomFontTextView) bindings[11];;
        this.jobListingPlaceAddress.setTag(null);
        this.jobListingPlaceContainer = (LinearLayout) bindings[9];;
        this.jobListingPlaceContainer.setTag(null);
        this.jobListingPlaceDistance = (CustomFontTextView) bindings[12];;
        this.jobListingPlaceDistance.setTag(null);
        this.jobListingQualificationContainer = (CollapsibleTextLayout) bindings[6];;
        this.jobListingQualificationContainer.setTag(null);
        this.jobListingRequirementsContainer = (CollapsibleTextLayout) bindings[8];;
        this.jobListingRequirementsContainer.setTag(null);
        this.listingMapview = (MapView) bindings[29];;
        // Slot 0 is the root scroll view, the same view passed to setRootTag below.
        this.rootScroll = (NestedScrollView) bindings[0];;
        this.rootScroll.setTag(null);
        this.countdownLayout = (LinearLayout) bindings[13];;
        this.countdownLayout.setTag(null);
        this.daysLeftText = (CustomFontTextView) bindings[14];;
        this.daysLeftText.setTag(null);
        this.daysUnitText = (CustomFontTextView) bindings[15];;
        this.daysUnitText.setTag(null);
        this.hoursLeftText = (CustomFontTextView) bindings[16];;
        this.hoursLeftText.setTag(null);
        this.hoursUnitText = (CustomFontTextView) bindings[17];;
        this.hoursUnitText.setTag(null);
        this.minutesLeftText = (CustomFontTextView) bindings[18];;
        this.minutesLeftText.setTag(null);
        this.minutesUnitText = (CustomFontTextView) bindings[19];;
        this.minutesUnitText.setTag(null);
        this.chiffreLayout = (LinearLayout) bindings[20];;
        this.chiffreLayout.setTag(null);
        this.chiffreNumberText = (CustomFontTextView) bindings[21];;
        this.chiffreNumberText.setTag(null);
        this.modifiedLayout = (LinearLayout) bindings[22];;
        this.modifiedLayout.setTag(null);
        this.modifiedText = (CustomFontTextView) bindings[23];;
        this.modifiedText.setTag(null);
        this.contentContainer = (LinearLayout) bindings[24];;
        this.contentContainer.setTag(null);
        this.contentText = (CustomFontTextView) bindings[25];;
        this.contentText.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[26];;
        this.layoutContainer.setTag(null);
        this.layoutText = (CustomFontTextView) bindings[27];;
        this.layoutText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views, even before a model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it in; the 0x3 mask in executeBindings treats it the
            // same way as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            // Variable id 58 matches the id that setVm announces through notifyPropertyChanged;
            // any other id reports false.
            case 58 :
                setVm((ListingViewModel) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setVm(ListingViewModel vm) {
        // Local field id 0 ties the model's change callbacks to case 0 of onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public ListingViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ListingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ListingViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only a field id of 0 marks the binding dirty; a notification for any other property
            // id is ignored and returns false.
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
        // Take and reset the flags together under the lock, so a notification that arrives during
        // the view updates queues another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm is null: null texts, 0 for colors and visibilities (0 is
        // View.VISIBLE), and no click listener.
        String vmJobPlaceAddress = null;
        int vmBrandingColor = 0;
        String vmLayout = null;
        Spanned vmJobDescription = null;
        int vmJobDescriptionVisibility = 0;
        String vmJobPlaceDistance = null;
        int vmJobPlaceVisibility = 0;
        int vmCountdownBackground = 0;
        int vmIconListToggleVisibility = 0;
        String vmHoursLeft = null;
        Spanned vmJobRequirements = null;
        String vmContent = null;
        int vmJobListingPlaceVisibility = 0;
        int vmIconListVisibility = 0;
        int vmChiffreVisibility = 0;
        Spanned vmJobQualification = null;
        int vmModifiedVisibility = 0;
        Spanned vmJobHardskills = null;
        List<IconListItem> vmJobIcons = null;
        int vmJobHardskillsVisibility = 0;
        String vmDaysLeft = null;
        int vmJobQualificationVisibility = 0;
        int vmJobRequirementsVisibility = 0;
        int vmCountdownVisibility = 0;
        int vmLayoutAndContentVisibility = 0;
        String vmChiffreNumber = null;
        String vmModified = null;
        String vmCompanyImageUrl = null;
        String vmMinutesLeft = null;
        OnClickListenerImpl toggleClickListener = null;
        String vmMinutesUnit = null;
        String vmHoursUnit = null;
        String vmDaysUnit = null;
        ListingViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are read together, so any model change reapplies every view, not
                // only the property that changed.
                if (vm != null) {
                    // read vm.jobPlaceAddress
                    vmJobPlaceAddress = vm.getJobPlaceAddress();
                    // read vm.brandingColor
                    vmBrandingColor = vm.getBrandingColor();
                    // read vm.layout
                    vmLayout = vm.getLayout();
                    // read vm.jobDescription
                    vmJobDescription = vm.getJobDescription();
                    // read vm.jobDescriptionVisibility
                    vmJobDescriptionVisibility = vm.getJobDescriptionVisibility();
                    // read vm.jobPlaceDistance
                    vmJobPlaceDistance = vm.getJobPlaceDistance();
                    // read vm.jobPlaceVisbility
                    vmJobPlaceVisibility = vm.getJobPlaceVisbility();
                    // read vm.countdownBackground
                    vmCountdownBackground = vm.getCountdownBackground();
                    // read vm.iconListToggleVisibility
                    vmIconListToggleVisibility = vm.getIconListToggleVisibility();
                    // read vm.hoursLeft
                    vmHoursLeft = vm.getHoursLeft();
                    // read vm.jobRequirements
                    vmJobRequirements = vm.getJobRequirements();
                    // read vm.content
                    vmContent = vm.getContent();
                    // read vm.jobListingPlaceVisibility
                    vmJobListingPlaceVisibility = vm.getJobListingPlaceVisibility();
                    // read vm.iconListVisibility
                    vmIconListVisibility = vm.getIconListVisibility();
                    // read vm.chiffreVisibility
                    vmChiffreVisibility = vm.getChiffreVisibility();
                    // read vm.jobQualification
                    vmJobQualification = vm.getJobQualification();
                    // read vm.modifiedVisibility
                    vmModifiedVisibility = vm.getModifiedVisibility();
                    // read vm.jobHardskills
                    vmJobHardskills = vm.getJobHardskills();
                    // read vm.jobIcons
                    vmJobIcons = vm.getJobIcons();
                    // read vm.jobHardskillsVisibility
                    vmJobHardskillsVisibility = vm.getJobHardskillsVisibility();
                    // read vm.daysLeft
                    vmDaysLeft = vm.getDaysLeft();
                    // read vm.jobQualificationVisibility
                    vmJobQualificationVisibility = vm.getJobQualificationVisibility();
                    // read vm.jobRequirementsVisibility
                    vmJobRequirementsVisibility = vm.getJobRequirementsVisibility();
                    // read vm.countdownVisibility
                    vmCountdownVisibility = vm.getCountdownVisibility();
                    // read vm.layoutAndContentVisibility
                    vmLayoutAndContentVisibility = vm.getLayoutAndContentVisibility();
                    // read vm.chiffreNumber
                    vmChiffreNumber = vm.getChiffreNumber();
                    // read vm.modified
                    vmModified = vm.getModified();
                    // read vm.companyImageUrl
                    vmCompanyImageUrl = vm.getCompanyImageUrl();
                    // read vm.minutesLeft
                    vmMinutesLeft = vm.getMinutesLeft();

                    // Built once per binding and reused on later passes.
                    if(mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // vm is non-null here, so setValue returns the listener itself; with no model,
                    // toggleClickListener stays null.
                    toggleClickListener = mAndroidViewViewOnCl.setValue(vm);
                }


                // singular unit when exactly one is left
                boolean vmMinutesLeftIsOne = ("1").equals(vmMinutesLeft);
                // Compares against the exact string "1": for example, "1" gives the singular
                // labels, while "5", "01" or null give the plural ones.
                boolean vmHoursLeftIsOne = ("1").equals(vmHoursLeft);
                boolean vmDaysLeftIsOne = ("1").equals(vmDaysLeft);
                // These bits go only into the local copy of the flags and record which unit branch
                // was taken; mDirtyFlags is not touched. The outer 0x3 test has already passed, so
                // exactly one bit of each pair is set.
                if ((dirtyFlags & 0x3L) != 0) {
                        if (vmMinutesLeftIsOne) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                        if (vmHoursLeftIsOne) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                        if (vmDaysLeftIsOne) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                // Example: minutesLeft "1", hoursLeft "3" and daysLeft null produce "Minute",
                // "Stunden" and "Tage". With a null model, all three labels fall back to plural.
                vmMinutesUnit = vmMinutesLeftIsOne ? "Minute" : "Minuten";
                vmDaysUnit = vmDaysLeftIsOne ? "Tag" : "Tage";
                vmHoursUnit = vmHoursLeftIsOne ? "Stunde" : "Stunden";
        }
        // Every view below is rewritten whenever bit 0x1 or 0x2 was set; there is no finer
        // per-property check.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemListToggleContainer.setVisibility(vmIconListToggleVisibility);
            // A null listener here removes any click handling left on the container from an
            // earlier model.
            this.itemListToggleContainer.setOnClickListener(toggleClickListener);
            // read vm.companyImageUrl
            BindingAdapters.loadRoundFitCenterInsideImage(this.jobListingCompanyImage, vmCompanyImageUrl);
            // The same branding color tints all four collapsible sections, the icon list and the
            // toggle arrow; with a null model it is 0.
            this.jobListingDescriptionContainer.setVisibility(vmJobDescriptionVisibility);
            // read vm.jobDescription
            CollapsibleTextLayout.setContent(this.jobListingDescriptionContainer, vmJobDescription);
            // read vm.brandingColor
            CollapsibleContentLayout.setColorFilter(this.jobListingDescriptionContainer, vmBrandingColor);
            this.jobListingHardskillsContainer.setVisibility(vmJobHardskillsVisibility);
            // read vm.jobHardskills
            CollapsibleTextLayout.setContent(this.jobListingHardskillsContainer, vmJobHardskills);
            // read vm.brandingColor
            CollapsibleContentLayout.setColorFilter(this.jobListingHardskillsContainer, vmBrandingColor);
            // read vm.brandingColor
            IconLabelList.setColorFilter(this.jobListingIconlist, vmBrandingColor);
            // read vm.jobIcons
            IconLabelList.setList(this.jobListingIconlist, vmJobIcons);
            this.jobListingIconlistContainer.setVisibility(vmIconListVisibility);

            // Only the tint of the toggle arrow is bound here; clicks are handled by the enclosing
            // container set above.
            BindingAdapters.setVectorColorFilter(this.jobListingLessIconsToggle, vmBrandingColor);
            // read vm.jobPlaceAddress
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobListingPlaceAddress, vmJobPlaceAddress);
            // The place container and the distance text use separate visibility values, so the
            // address can show while the distance stays hidden.
            this.jobListingPlaceContainer.setVisibility(vmJobListingPlaceVisibility);
            this.jobListingPlaceDistance.setVisibility(vmJobPlaceVisibility);
            // read vm.jobPlaceDistance
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobListingPlaceDistance, vmJobPlaceDistance);
            this.jobListingQualificationContainer.setVisibility(vmJobQualificationVisibility);
            // read vm.jobQualification
            CollapsibleTextLayout.setContent(this.jobListingQualificationContainer, vmJobQualification);
            // read vm.brandingColor
            CollapsibleContentLayout.setColorFilter(this.jobListingQualificationContainer, vmBrandingColor);
            this.jobListingRequirementsContainer.setVisibility(vmJobRequirementsVisibility);
            // read vm.jobRequirements
            CollapsibleTextLayout.setContent(this.jobListingRequirementsContainer, vmJobRequirements);
            // read vm.brandingColor
            CollapsibleContentLayout.setColorFilter(this.jobListingRequirementsContainer, vmBrandingColor);
            // Each countdown number and its unit label are set as separate texts; every label
            // comes from the matching "1" check above.
            this.countdownLayout.setVisibility(vmCountdownVisibility);
            // read vm.countdownBackground
            BindingAdapters.setBackgroundColor(this.countdownLayout, vmCountdownBackground);
            // read vm.daysLeft
            android.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeftText, vmDaysLeft);
            // Uses the derived unit label rather than a model value, so it follows daysLeft
            // exactly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.daysUnitText, vmDaysUnit);
            // read vm.hoursLeft
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hoursLeftText, vmHoursLeft);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hoursUnitText, vmHoursUnit);
            // read vm.minutesLeft
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minutesLeftText, vmMinutesLeft);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minutesUnitText, vmMinutesUnit);
            // The chiffre row and the modified row each have their own visibility and text values
            // from the model.
            this.chiffreLayout.setVisibility(vmChiffreVisibility);
            // read vm.chiffreNumber
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chiffreNumberText, vmChiffreNumber);
            this.modifiedLayout.setVisibility(vmModifiedVisibility);
            // read vm.modified
            android.databinding.adapters.TextViewBindingAdapter.setText(this.modifiedText, vmModified);
            // The content row and the layout row share one visibility value, so they are always
            // shown or hidden together.
            this.contentContainer.setVisibility(vmLayoutAndContentVisibility);
            // read vm.content
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, vmContent);
            this.layoutContainer.setVisibility(vmLayoutAndContentVisibility);
            // read vm.layout
            android.databinding.adapters.TextViewBindingAdapter.setText(this.layoutText, vmLayout);
        }
    }
    /**
     * Delegates to DataBindingUtil with the default binding component, which creates this binding
     * for the fragment_listing layout.
     */
    public static FragmentListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentListingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_listing, root, attachToRoot, bindingComponent);
    }
    public static FragmentListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then verifies the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_listing, null, false), bindingComponent);
    }
    public static FragmentListingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag yields null, which also fails this check and throws.
        if (!"layout/fragment_listing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListingBinding(bindingComponent, view);
    }
    /**
     * Holds the model it forwards clicks to, and is reused across rebinds by reassigning that
     * model through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ListingViewModel value;
        public OnClickListenerImpl setValue(ListingViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to the model's onIconListToggleClick; the binding attaches
            // this instance only after setValue has received a non-null model.
            this.value.onIconListToggleClick(view);
        }
    }
}
