/*
 * Connects the profile overview layout to an OverviewViewModel. The constructor maps the inflated
 * view tree into typed fields once, and setVm stores the model and marks it dirty. On the next
 * rebind pass, executeBindings copies the model's texts, lists, image and click handlers into
 * those views and derives which sections are visible. Bits in mDirtyFlags record what changed: 0x1
 * for the included school row, 0x2 for the model and 0x4 for a full invalidation. The included
 * item_cv_school binding is invalidated, reported as pending and flushed together with this one,
 * and the static inflate and bind methods are the ways to obtain an instance.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds one view-model variable and two observed local fields: id 0 is the included groundSchool
 * binding and id 1 is the model. onFieldChange dispatches changes by those ids.
 */
public class FragmentProfileOverviewBinding extends ViewDataBinding {
    
    /**
     * Describes the single nested layout: inside the view at binding index 2 (contentContainer),
     * an item_cv_school layout whose binding lands in slot 26.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the slot count passed to mapBindings in the constructor. Only
        // index 2 gets entries, because it is the only parent that holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.layouts[2] = new String[] {"item_cv_school"};
        sIncludes.indexes[2] = new int[] {26};
        sIncludes.layoutIds[2] = new int[] {de.ixletec.talenthero.R.layout.item_cv_school};
        // Views that are located by resource id rather than by binding index. They fill slots 27
        // and 28, which the constructor later casts to the chips and language views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.ixletec.talenthero.R.id.profile_interests_chips, 27);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.profile_cv_languages, 28);
    }
    
    /**
     * Public fields are the views that callers such as the hosting fragment may reach directly.
     * Private view fields are only written by executeBindings.
     */
    public final de.ixletec.talenthero.util.view.OverviewCollectionView documentsContainer;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView graduationAverage;
    
    /**
     * Binding of the included school row, not a view. Its pending work is flushed at the end of
     * every executeBindings pass, and full invalidations are forwarded to it.
     */
    public final de.ixletec.talenthero.databinding.ItemCvSchoolBinding groundSchool;
    
    private final android.support.v4.widget.NestedScrollView rootScrollView;
    
    private final de.ixletec.talenthero.util.view.CustomFontTextView graduationDate;
    
    private final de.ixletec.talenthero.util.view.CustomFontTextView graduationDateLabel;
    
    private final android.view.View separator;
    
    private final de.ixletec.talenthero.util.view.CustomFontTextView gradeLabel;
    
    private final android.widget.FrameLayout gradeContainer;
    
    private final android.widget.LinearLayout contentContainer;
    
    private final de.ixletec.talenthero.util.view.CustomFontButton editButton;
    
    public final de.ixletec.talenthero.util.view.OverviewCollectionView practiceContainer;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView profileAdditionalQualifcations;
    
    public final android.widget.LinearLayout profileAdditionalQualifcationsContainer;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView profileAddress;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView profileBirthday;
    
    public final android.support.v7.widget.CardView profileCard;
    
    public final de.ixletec.talenthero.util.view.cvlanguage.LanguageLayout profileCvLanguages;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView profileEmail;
    
    public final android.widget.LinearLayout profileEmpty;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView profileGender;
    
    public final com.makeramen.roundedimageview.RoundedImageView profileImage;
    
    public final de.ixletec.talenthero.util.view.chips.ChipLayout profileInterestsChips;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView profileName;
    
    public final de.ixletec.talenthero.util.view.CustomFontButton profileOverviewTestButton;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView profilePhone;
    
    public final de.ixletec.talenthero.util.view.OverviewCollectionView schoolContainer;
    
    public final de.ixletec.talenthero.util.view.CustomFontTextView schoolQualification;
    
    public final de.ixletec.talenthero.util.view.OverviewCollectionView studiesContainer;
    
    /**
     * Listener instances are created lazily on the first bind that has a non-null model. After
     * that they are reused, and only their target model is swapped.
     */
    private OnSendTestClickListener mOnClickListener;
    
    private OnEditModeClickListener mOnEditModeClickListener;
    
    /**
     * The current model. It may be null, in which case executeBindings leaves every derived value
     * at its default.
     */
    private de.ixletec.talenthero.ui.profile.overview.OverviewViewModel mVm;
    
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4. Reads and
     * writes happen under synchronized(this) because change notifications can set bits while a
     * bind pass is taking them.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentProfileOverviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable locals tracked through updateRegistration: the
        // groundSchool binding and the model.
        super(bindingComponent, root, 2);
        // Returns an array of 29 entries indexed by the numbers used below. Index 0 is the root
        // scroll view, and 26 to 28 come from the include and id tables built in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.documentsContainer = ((de.ixletec.talenthero.util.view.OverviewCollectionView) bindings[20]);
        // Each view mapped through the bindings array has its tag reset to null here. The entries
        // at 26, 27 and 28 skip this step: one is a binding, and the other two were found by id.
        this.documentsContainer.setTag(null);
        this.graduationAverage = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[17]);
        this.graduationAverage.setTag(null);
        this.groundSchool = (de.ixletec.talenthero.databinding.ItemCvSchoolBinding) bindings[26];
        this.rootScrollView = ((android.support.v4.widget.NestedScrollView) bindings[0]);
        this.rootScrollView.setTag(null);
        this.graduationDate = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[11]);
        this.graduationDate.setTag(null);
        this.graduationDateLabel = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[12]);
        this.graduationDateLabel.setTag(null);
        this.separator = ((android.view.View) bindings[14]);
        this.separator.setTag(null);
        this.gradeLabel = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[15]);
        this.gradeLabel.setTag(null);
        this.gradeContainer = ((android.widget.FrameLayout) bindings[16]);
        this.gradeContainer.setTag(null);
        this.contentContainer = ((android.widget.LinearLayout) bindings[2]);
        this.contentContainer.setTag(null);
        this.editButton = ((de.ixletec.talenthero.util.view.CustomFontButton) bindings[25]);
        this.editButton.setTag(null);
        this.practiceContainer = ((de.ixletec.talenthero.util.view.OverviewCollectionView) bindings[19]);
        this.practiceContainer.setTag(null);
        this.profileAdditionalQualifcations = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[22]);
        this.profileAdditionalQualifcations.setTag(null);
        this.profileAdditionalQualifcationsContainer = ((android.widget.LinearLayout) bindings[21]);
        this.profileAdditionalQualifcationsContainer.setTag(null);
        this.profileAddress = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[7]);
        this.profileAddress.setTag(null);
        this.profileBirthday = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[5]);
        this.profileBirthday.setTag(null);
        this.profileCard = ((android.support.v7.widget.CardView) bindings[1]);
        this.profileCard.setTag(null);
        this.profileCvLanguages = (de.ixletec.talenthero.util.view.cvlanguage.LanguageLayout) bindings[28];
        this.profileEmail = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[9]);
        this.profileEmail.setTag(null);
        this.profileEmpty = ((android.widget.LinearLayout) bindings[24]);
        this.profileEmpty.setTag(null);
        this.profileGender = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[6]);
        this.profileGender.setTag(null);
        this.profileImage = ((com.makeramen.roundedimageview.RoundedImageView) bindings[3]);
        this.profileImage.setTag(null);
        this.profileInterestsChips = (de.ixletec.talenthero.util.view.chips.ChipLayout) bindings[27];
        this.profileName = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[4]);
        this.profileName.setTag(null);
        this.profileOverviewTestButton = ((de.ixletec.talenthero.util.view.CustomFontButton) bindings[23]);
        this.profileOverviewTestButton.setTag(null);
        this.profilePhone = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[8]);
        this.profilePhone.setTag(null);
        this.schoolContainer = ((de.ixletec.talenthero.util.view.OverviewCollectionView) bindings[10]);
        this.schoolContainer.setTag(null);
        this.schoolQualification = ((de.ixletec.talenthero.util.view.CustomFontTextView) bindings[13]);
        this.schoolQualification.setTag(null);
        this.studiesContainer = ((de.ixletec.talenthero.util.view.OverviewCollectionView) bindings[18]);
        this.studiesContainer.setTag(null);
        // Attaches this binding to the root view so the root can later be associated with this
        // instance.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first bind, so the views
        // are filled even if setVm is never called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind refreshes the school row as
        // well as this layout.
        groundSchool.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groundSchool.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 58 :
                setVm((de.ixletec.talenthero.ui.profile.overview.OverviewViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    /**
     * Calling order matters. updateRegistration first moves the change observation to the new
     * model (local id 1), then the field is stored and bit 0x2 is set. Passing null stores null
     * and leads the next bind to clear texts, hide several sections and drop both click listeners.
     */
    public void setVm(de.ixletec.talenthero.ui.profile.overview.OverviewViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Signals that the variable itself changed, and then schedules a rebind through the
        // superclass.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public de.ixletec.talenthero.ui.profile.overview.OverviewViewModel getVm() {
        return mVm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroundSchool((de.ixletec.talenthero.databinding.ItemCvSchoolBinding) object, fieldId);
            case 1 :
                return onChangeVm((de.ixletec.talenthero.ui.profile.overview.OverviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. Any other field id is ignored and triggers no rebind. Bit 0x1
     * is not in the 0x6 mask, so it refreshes none of this layout's own views.
     */
    private boolean onChangeGroundSchool(de.ixletec.talenthero.databinding.ItemCvSchoolBinding GroundSchool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2, which causes the whole model-driven block of executeBindings
     * to run. A change reported with any other field id is dropped here.
     */
    private boolean onChangeVm(de.ixletec.talenthero.ui.profile.overview.OverviewViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneNumber = null;
        de.ixletec.talenthero.data.model.School vmGroundSchool = null;
        java.lang.String vmGraduationDate = null;
        java.lang.String vmGraduationAverage = null;
        java.util.List<io.realm.RealmObject> vmDocuments = null;
        java.util.List<io.realm.RealmObject> vmPractices = null;
        int vmProfileVisibilityNProfileComplete8 = 0;
        java.util.List<io.realm.RealmObject> vmSchools = null;
        int vmProfileVisibilityProfileComplete0 = 0;
        java.lang.String vmBirthday = null;
        java.lang.String vmQualification = null;
        java.util.List<io.realm.RealmObject> vmStudies = null;
        android.view.View.OnClickListener VmOnSendTestClickAndroidViewViewOnClickListener = null;
        int vmGradeVisibilityGraduationAverageNull8 = 0;
        int vmGraduationDateVisibilityQualificationNull8 = 0;
        android.view.View.OnClickListener VmOnEditModeClickAndroidViewViewOnClickListener = null;
        java.io.File vmProfileImage = null;
        java.lang.String vmAdditionalQualifications = null;
        java.lang.String vmAddress = null;
        boolean vmProfileComplete = false;
        // Read once into a local so that the whole pass uses one model even if setVm runs
        // concurrently.
        de.ixletec.talenthero.ui.profile.overview.OverviewViewModel vm = mVm;
        java.lang.String vmEmail = null;
        java.lang.String vmName = null;
        boolean javaLangStringVmAdditionalQualificationsEmptyVmAdditionalQualifications = false;
        int vmAdditionalQualificationsVisibilityVmProfileAdditionalQualifcationsEmpty = 0;
        java.lang.String vmGender = null;
        boolean vmHasImage = false;
        int vmImageVisibilityHasImage8 = 0;
        boolean vmGraduationAverageEmpty = false;
        boolean vmQualificationNull = false;

        // Runs when the model changed (0x2) or after a full invalidation (0x4). A change in the
        // school row alone (0x1) skips every read below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, none of these getters run, so the locals keep their defaults.
                // For example, profileComplete stays false, so the profile card is GONE and the
                // empty-state layout is VISIBLE, and both listener locals stay null.
                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.getPhoneNumber();
                    // read vm.groundSchool
                    vmGroundSchool = vm.getGroundSchool();
                    // read vm.graduationDate
                    vmGraduationDate = vm.getGraduationDate();
                    // read vm.graduationAverage
                    vmGraduationAverage = vm.getGraduationAverage();
                    // read vm.documents
                    vmDocuments = vm.getDocuments();
                    // read vm.practices
                    vmPractices = vm.getPractices();
                    // read vm.schools
                    vmSchools = vm.getSchools();
                    // read vm.birthday
                    vmBirthday = vm.getBirthday();
                    // read vm.qualification
                    vmQualification = vm.getQualification();
                    // read vm.studies
                    vmStudies = vm.getStudies();
                    // read vm::onSendTestClick
                    VmOnSendTestClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnSendTestClickListener()) : mOnClickListener).setValue(vm));
                    // read vm::startEditMode
                    VmOnEditModeClickAndroidViewViewOnClickListener = (((mOnEditModeClickListener == null) ? (mOnEditModeClickListener = new OnEditModeClickListener()) : mOnEditModeClickListener).setValue(vm));
                    // read vm.profileImage
                    vmProfileImage = vm.getProfileImage();
                    // read vm.additionalQualifications
                    vmAdditionalQualifications = vm.getAdditionalQualifications();
                    // read vm.address
                    vmAddress = vm.getAddress();
                    // read vm.profileComplete
                    vmProfileComplete = vm.isProfileComplete();
                    // read vm.email
                    vmEmail = vm.getEmail();
                    // read vm.hasImage
                    vmHasImage = vm.hasImage();
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.gender
                    vmGender = vm.getGender();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (vmProfileComplete) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vmHasImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read vm.graduationAverage == null
                    vmGraduationAverageEmpty = vmGraduationAverage == null;

                    // read vm.qualification == null
                    vmQualificationNull = vmQualification == null;
                // read vm.profileComplete ? View.VISIBLE : View.GONE
                vmProfileVisibilityProfileComplete0 = ((vmProfileComplete) ? (0) : (8));
                // read vm.profileComplete ? View.GONE : View.VISIBLE
                vmProfileVisibilityNProfileComplete8 = ((vmProfileComplete) ? (8) : (0));
                // read vm.hasImage ? View.VISIBLE : View.GONE
                vmImageVisibilityHasImage8 = ((vmHasImage) ? (0) : (8));
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vmGraduationAverageEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vmQualificationNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read vm.additionalQualifications.empty
                    if (vmAdditionalQualifications != null) {
                        javaLangStringVmAdditionalQualificationsEmptyVmAdditionalQualifications = vmAdditionalQualifications.equals("");
                    }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (javaLangStringVmAdditionalQualificationsEmptyVmAdditionalQualifications) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read vm.graduationAverage == null ? View.GONE : View.VISIBLE
                vmGradeVisibilityGraduationAverageNull8 = ((vmGraduationAverageEmpty) ? (8) : (0));
                // read vm.qualification == null ? View.GONE : View.VISIBLE
                vmGraduationDateVisibilityQualificationNull8 = ((vmQualificationNull) ? (8) : (0));
                // read vm.additionalQualifications.empty ? View.GONE : View.VISIBLE
                vmAdditionalQualificationsVisibilityVmProfileAdditionalQualifcationsEmpty = ((javaLangStringVmAdditionalQualificationsEmptyVmAdditionalQualifications) ? (8) : (0));
            }
        // Every view write sits under the same mask, so a model change rewrites all texts, lists,
        // visibilities and listeners, even ones whose values are unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each OverviewCollectionView receives the model's list as it stands. A null list is
            // passed through when the model is null.
            de.ixletec.talenthero.util.view.OverviewCollectionView.setCollection(this.documentsContainer, vmDocuments);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.graduationAverage, vmGraduationAverage);
            // Hands the model's ground school to the included row. That row applies it when its
            // own pending bindings run at the end of this method.
            this.groundSchool.setData(vmGroundSchool);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.graduationDate, vmGraduationDate);
            // This visibility is shared by three views, graduationDate, graduationDateLabel and
            // schoolQualification, and it is driven by whether the qualification is null.
            this.graduationDate.setVisibility(vmGraduationDateVisibilityQualificationNull8);
            this.graduationDateLabel.setVisibility(vmGraduationDateVisibilityQualificationNull8);
            // This visibility is shared by three views, separator, gradeLabel and gradeContainer,
            // and it is driven by whether the graduation average is null.
            this.separator.setVisibility(vmGradeVisibilityGraduationAverageNull8);
            this.gradeLabel.setVisibility(vmGradeVisibilityGraduationAverageNull8);
            this.gradeContainer.setVisibility(vmGradeVisibilityGraduationAverageNull8);
            // The listener is null when the model is null, because setValue returns null in that
            // case, so the edit button then has no click handler.
            this.editButton.setOnClickListener(VmOnEditModeClickAndroidViewViewOnClickListener);
            de.ixletec.talenthero.util.view.OverviewCollectionView.setCollection(this.practiceContainer, vmPractices);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileAdditionalQualifcations, vmAdditionalQualifications);
            this.profileAdditionalQualifcationsContainer.setVisibility(vmAdditionalQualificationsVisibilityVmProfileAdditionalQualifcationsEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileAddress, vmAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileBirthday, vmBirthday);
            this.profileCard.setVisibility(vmProfileVisibilityProfileComplete0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEmail, vmEmail);
            this.profileEmpty.setVisibility(vmProfileVisibilityNProfileComplete8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileGender, vmGender);
            this.profileImage.setVisibility(vmImageVisibilityHasImage8);
            // Visibility is set before the image load. Both are applied on every model rebind,
            // regardless of the hasImage result.
            de.ixletec.talenthero.util.bindings.BindingAdapters.loadFitCenterCropImage(this.profileImage, vmProfileImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, vmName);
            // Uses the same null rule as the edit button: a null model leaves the test button
            // without a click listener.
            this.profileOverviewTestButton.setOnClickListener(VmOnSendTestClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhone, vmPhoneNumber);
            de.ixletec.talenthero.util.view.OverviewCollectionView.setCollection(this.schoolContainer, vmSchools);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolQualification, vmQualification);
            this.schoolQualification.setVisibility(vmGraduationDateVisibilityQualificationNull8);
            de.ixletec.talenthero.util.view.OverviewCollectionView.setCollection(this.studiesContainer, vmStudies);
        }
        // Runs only for a full invalidation, which occurs at construction and on any later
        // invalidateAll, and never for a plain model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.groundSchool.setUseDivider(false);
        }
        // Runs on every pass, so the included row applies its data and divider setting in the same
        // frame as this layout.
        groundSchool.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnSendTestClickListener implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.overview.OverviewViewModel value;
        public OnSendTestClickListener setValue(de.ixletec.talenthero.ui.profile.overview.OverviewViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendTestClick(arg0);
        }
    }
    /**
     * Works the same way as OnSendTestClickListener, but forwards clicks to the model's
     * startEditMode with the clicked view.
     */
    public static class OnEditModeClickListener implements android.view.View.OnClickListener{
        private de.ixletec.talenthero.ui.profile.overview.OverviewViewModel value;
        public OnEditModeClickListener setValue(de.ixletec.talenthero.ui.profile.overview.OverviewViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startEditMode(arg0);
        }
    }
    /**
     * Inflates under an optional parent using the default binding component. Whether the result is
     * attached to the parent follows attachToRoot.
     */
    public static FragmentProfileOverviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates fragment_profile_overview and returns this
     * binding type for it. The cast relies on that layout mapping to this class.
     */
    public static FragmentProfileOverviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileOverviewBinding)android.databinding.DataBindingUtil.<FragmentProfileOverviewBinding>inflate(inflater, de.ixletec.talenthero.R.layout.fragment_profile_overview, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout params are applied, and then binds the
     * resulting root.
     */
    public static FragmentProfileOverviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileOverviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.fragment_profile_overview, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component. The view must be the root of
     * fragment_profile_overview.
     */
    public static FragmentProfileOverviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileOverviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag identifies which layout produced it. Any other tag, including null,
        // throws a RuntimeException rather than mapping the wrong view tree into these fields.
        if (!"layout/fragment_profile_overview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProfileOverviewBinding(bindingComponent, view);
    }
}
