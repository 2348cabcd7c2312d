/*
 * Binds a CompanyViewModel to the company screen's view tree. It finds the views once and listens
 * for change events from the model. Callers set the model through setVm or setVariable, and every
 * change sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and reapplies only the view updates the bits select. Most views are
 * refreshed as one group when the model is replaced, sends a general change or everything is
 * invalidated; five progress-related properties have their own bits, so one such event touches
 * only the progress bar or its label, and clicks go through six small listener classes that
 * forward to the current model.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.IconListItem;
import de.ixletec.talenthero.ui.job.company.CompanyViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CollapsibleContentLayout;
import de.ixletec.talenthero.util.view.CollapsibleTextLayout;
import de.ixletec.talenthero.util.view.CustomFontTextView;
import de.ixletec.talenthero.util.view.IconLabelList;
import de.ixletec.talenthero.util.view.chips.Chip;
import de.ixletec.talenthero.util.view.chips.ChipLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * After construction only mVm, the cached listeners and mDirtyFlags change; every view field is
 * final, and mDirtyFlags is read and written inside synchronized (this) blocks so property events
 * from another thread cannot lose bits.
 */
public class FragmentCompanyBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array from mapBindings; the three views registered in the
     * static block are found by id rather than by tag, which is why the constructor does not clear
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollContent, 50);
        sViewsWithIds.put(R.id.job_company_less_icons_text, 51);
        sViewsWithIds.put(R.id.job_company_event_pager, 52);
    }

    /**
     * jobCompanyEventPager, jobCompanyLessIconsText, scrollContent and scrollView receive nothing
     * in executeBindings, so these public fields are the only way other code reaches them.
     */
    public final MapView companyMapview;
    public final View companyProgress;
    public final View companyProgressBackground;
    public final LinearLayout companySocialContainer;
    public final LinearLayout itemListToggleContainer;
    public final ChipLayout jobCompanyApprenticeships;
    public final CircleIndicator jobCompanyEventIndicator;
    public final ViewPager jobCompanyEventPager;
    public final CollapsibleContentLayout jobCompanyEventsRoot;
    public final CollapsibleTextLayout jobCompanyFeelgoodContainer;
    public final IconLabelList jobCompanyIconlist;
    public final LinearLayout jobCompanyImageContainer;
    public final CustomFontTextView jobCompanyLessIconsText;
    public final ImageView jobCompanyLessIconsToggle;
    public final CustomFontTextView jobCompanyPlaceAddress;
    public final CustomFontTextView jobCompanyPlaceDistance;
    public final CustomFontTextView jobCompanyPlacePerson;
    public final CustomFontTextView jobCompanyPlaceWebaddress;
    public final LinearLayout scrollContent;
    public final NestedScrollView scrollView;
    /**
     * Each private mboundView field is named after its slot in the views array (mboundView12 is
     * views[12]), and only executeBindings writes to these views.
     */
    private final LinearLayout mboundView1;
    private final CustomFontTextView mboundView12;
    private final CollapsibleContentLayout mboundView13;
    private final CollapsibleTextLayout mboundView15;
    private final CollapsibleContentLayout mboundView17;
    private final LinearLayout mboundView19;
    private final LinearLayout mboundView2;
    private final ImageView mboundView20;
    private final LinearLayout mboundView23;
    private final ImageView mboundView24;
    private final LinearLayout mboundView26;
    private final ImageView mboundView27;
    private final LinearLayout mboundView29;
    private final CustomFontTextView mboundView3;
    private final ImageView mboundView30;
    private final CustomFontTextView mboundView31;
    private final LinearLayout mboundView32;
    private final ImageView mboundView33;
    private final CustomFontTextView mboundView34;
    private final CollapsibleContentLayout mboundView35;
    private final CollapsibleContentLayout mboundView37;
    private final LinearLayout mboundView38;
    private final CollapsibleContentLayout mboundView39;
    private final ImageView mboundView4;
    private final LinearLayout mboundView40;
    private final LinearLayout mboundView43;
    private final FrameLayout mboundView44;
    private final ImageView mboundView45;
    private final FrameLayout mboundView46;
    private final LinearLayout mboundView47;
    private final CustomFontTextView mboundView48;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView9;
    /**
     * One listener per model handler, created lazily the first time a non-null model is bound and
     * reused afterwards; each full rebind only repoints the instance at the current model.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    private OnClickListenerImpl5 mAndroidViewViewOnCl5;
    /**
     * Model currently bound; when it is null, the next full bind pushes default values (0 or null)
     * into every bound view.
     */
    private CompanyViewModel mVm;
    /**
     * Bits: 0x1 model replaced or general change, 0x2 width, 0x4 progressTextAlignEnd, 0x8
     * progressTextToEndOf, 0x10 textAlpha, 0x20 progressText, 0x40 full invalidation; the starting
     * value is overwritten with 0x40 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super is the count of observable slots; only slot 0, the model, is ever
     * registered (see setVm and onFieldChange).
     */
    public FragmentCompanyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot numbers follow the layout, so each cast below must match the view type declared
        // there, or construction fails with a ClassCastException.
        final Object[] views = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.companyMapview = (MapView) views[18];
        // Clearing a tag that was used to locate a view keeps later tag lookups from matching it
        // again.
        this.companyMapview.setTag(null);
        this.companyProgress = (View) views[11];
        this.companyProgress.setTag(null);
        this.companyProgressBackground = (View) views[10];
        this.companyProgressBackground.setTag(null);
        this.companySocialContainer = (LinearLayout) views[36];
        this.companySocialContainer.setTag(null);
        this.itemListToggleContainer = (LinearLayout) views[7];
        this.itemListToggleContainer.setTag(null);
        this.jobCompanyApprenticeships = (ChipLayout) views[14];
        this.jobCompanyApprenticeships.setTag(null);
        this.jobCompanyEventIndicator = (CircleIndicator) views[42];
        this.jobCompanyEventIndicator.setTag(null);
        // Slots 52, 51 and 50 come through sViewsWithIds, so these views have no binding tag to
        // clear.
        this.jobCompanyEventPager = (ViewPager) views[52];
        this.jobCompanyEventsRoot = (CollapsibleContentLayout) views[41];
        this.jobCompanyEventsRoot.setTag(null);
        this.jobCompanyFeelgoodContainer = (CollapsibleTextLayout) views[16];
        this.jobCompanyFeelgoodContainer.setTag(null);
        this.jobCompanyIconlist = (IconLabelList) views[6];
        this.jobCompanyIconlist.setTag(null);
        this.jobCompanyImageContainer = (LinearLayout) views[49];
        this.jobCompanyImageContainer.setTag(null);
        this.jobCompanyLessIconsText = (CustomFontTextView) views[51];
        this.jobCompanyLessIconsToggle = (ImageView) views[8];
        this.jobCompanyLessIconsToggle.setTag(null);
        this.jobCompanyPlaceAddress = (CustomFontTextView) views[21];
        this.jobCompanyPlaceAddress.setTag(null);
        this.jobCompanyPlaceDistance = (CustomFontTextView) views[22];
        this.jobCompanyPlaceDistance.setTag(null);
        this.jobCompanyPlacePerson = (CustomFontTextView) views[28];
        this.jobCompanyPlacePerson.setTag(null);
        this.jobCompanyPlaceWebaddress = (CustomFontTextView) views[25];
        this.jobCompanyPlaceWebaddress.setTag(null);
        this.mboundView1 = (LinearLayout) views[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (CustomFontTextView) views[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CollapsibleContentLayout) views[13];
        this.mboundView13.setTag(null);

        this.mboundView15 = (CollapsibleTextLayout) views[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (CollapsibleContentLayout) views[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) views[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) views[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) views[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (LinearLayout) views[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageView) views[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (LinearLayout) views[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (ImageView) views[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (LinearLayout) views[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (CustomFontTextView) views[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (ImageView) views[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (CustomFontTextView) views[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) views[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (ImageView) views[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (CustomFontTextView) views[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (CollapsibleContentLayout) views[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (CollapsibleContentLayout) views[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (LinearLayout) views[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (CollapsibleContentLayout) views[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (ImageView) views[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (LinearLayout) views[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (LinearLayout) views[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (FrameLayout) views[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (ImageView) views[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (FrameLayout) views[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (LinearLayout) views[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (CustomFontTextView) views[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (LinearLayout) views[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (LinearLayout) views[9];
        this.mboundView9.setTag(null);
        this.scrollContent = (LinearLayout) views[50];
        // views[0] is the root passed in; clearing its tag also removes the layout tag that bind
        // checks, so binding the same root a second time throws.
        this.scrollView = (NestedScrollView) views[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root, so the library can find it from the view later.
        setRootTag(root);
        // Marks every update block dirty so the first executeBindings runs even before setVm is
        // called; with no model yet, all views get default values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, because every mask tested in executeBindings includes 0x40, so
     * this bit alone already selects all updates.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which resets the flags to 0 when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 58 is accepted and cast to CompanyViewModel; any other id changes nothing and
     * returns false, and a value of another type with id 58 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of "vm"
            case 58:
                setVm((CompanyViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, Vm) moves the change listener from the previous model to this one
     * (null just unregisters). Bit 0x1 then makes the next pass reread every property held in the
     * full group.
     */
    public void setVm(CompanyViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 58 changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public CompanyViewModel getVm() {
        return mVm;
    }

    /**
     * Called by the listener registered in setVm when the observed model fires; only slot 0 is
     * registered, so any other slot returns false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CompanyViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id on the model to a dirty bit; returning true tells the caller a rebind is
     * needed. Id 0, a change to all properties, marks 0x1 and forces the full group. Ids 35, 36,
     * 37, 54 and 59 mark only the bits of progressText, progressTextAlignEnd, progressTextToEndOf,
     * textAlpha and width. Any other id returns false, so changes to other properties appear only
     * after setVm, a general change or invalidateAll.
     */
    private boolean onChangeVm(CompanyViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 36: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 37: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 59: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the bits atomically, then works on that snapshot outside the lock; changes
     * arriving meanwhile set fresh bits for the next pass. Model values are read into locals
     * first, then written to views, both grouped by mask. Example: property 59 fires, so flags are
     * 0x2. 0x2 & 0x41 is 0, so the big read block and the full view group are skipped. 0x2 & 0x43
     * is non-zero, so only getWidth is read and only companyProgress gets a new width.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null and keep those values when the model is null, so a null model
        // clears texts, lists and listeners; visibility 0 equals View.VISIBLE and color 0 is fully
        // transparent.
        java.util.List<IconListItem> vmCompanyIcons = null;
        int vmCompanyPlaceDistanceVisibility = 0;
        java.lang.String vmPhoneNumber = null;
        int vmCompanyFaqVisibility = 0;
        java.lang.String vmSpots = null;
        float vmTextAlpha = 0;
        int vmMapVisibility = 0;
        int vmEmailButtonVisibility = 0;
        OnClickListenerImpl vmOpenLinkAndroidViewViewOnClickListener = null;
        int vmBrandingColor = 0;
        android.text.Spanned vmCompanyFeelgood = null;
        int vmEventsVisibility = 0;
        OnClickListenerImpl1 vmShowAllClickAndroidViewViewOnClickListener = null;
        java.util.List<Chip> vmApprenticeships = null;
        int vmCallButtonVisibility = 0;
        de.ixletec.talenthero.data.model.Report[] vmReports = null;
        java.lang.String vmEmailAddress = null;
        int vmReportsVisibility = 0;
        java.lang.String vmCompanyPlaceDistance = null;
        de.ixletec.talenthero.data.model.SocialItem[] vmSocialItems = null;
        int vmIconListMargin = 0;
        OnClickListenerImpl2 vmCallClickAndroidViewViewOnClickListener = null;
        int vmWidth = 0;
        java.lang.String vmVideoThumbnail = null;
        int vmProgressTextAlignEnd = 0;
        android.text.Spanned vmCompanyPortrait = null;
        OnClickListenerImpl3 vmVideoClickAndroidViewViewOnClickListener = null;
        int vmVideoVisibility = 0;
        int vmShowAllArrowVisibility = 0;
        java.lang.String vmCompanyPlaceAddress = null;
        int vmIconListToggleVisibility = 0;
        int vmCompanyFeelgoodVisibility = 0;
        int vmIconListVisibility = 0;
        int vmImagesVisibility = 0;
        int vmShowAllVisibility = 0;
        int vmCompanyWebAddressVisibility = 0;
        java.lang.String vmImagesLength = null;
        // mVm is read once, so all reads in this pass use the same model even if setVm runs
        // meanwhile.
        CompanyViewModel Vm = mVm;
        java.lang.String vmCompanyPerson = null;
        int vmCompanyPortraitVisibility = 0;
        int vmCompanySocialVisibility = 0;
        int vmCompanyAddressVisbility = 0;
        int vmCompanyPlaceVisibility = 0;
        de.ixletec.talenthero.data.model.Interview[] vmInterviews = null;
        java.lang.String vmCompanyWebAddress = null;
        int vmProgressTextToEndOf = 0;
        int vmCompanyPersonVisibility = 0;
        OnClickListenerImpl4 vmToggleIconsAndroidViewViewOnClickListener = null;
        int vmCompanyApprenticeshipsVisibility = 0;
        int vmProgressBackground = 0;
        java.lang.String vmProgressText = null;
        de.ixletec.talenthero.data.model.Image[] vmImages = null;
        java.lang.String vmLogoLink = null;
        OnClickListenerImpl5 vmEmailClickAndroidViewViewOnClickListener = null;
        int vmProgressVisibility = 0;

        // 0x7f covers all seven bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x41 means the model was replaced, sent a general change, or everything was
            // invalidated; every property without its own bit is then read in one go.
            if ((dirtyFlags & 0x41L) != 0) {

                // Each listener line reuses its cached instance and points it at Vm; because this
                // block runs only for a non-null model, setValue always returns the instance here.
                if (Vm != null) {
                    // read vm.companyIcons
                    vmCompanyIcons = Vm.getCompanyIcons();
                    // read vm.companyPlaceDistanceVisibility
                    vmCompanyPlaceDistanceVisibility = Vm.getCompanyPlaceDistanceVisibility();
                    // read vm.phoneNumber
                    vmPhoneNumber = Vm.getPhoneNumber();
                    // read vm.companyFaqVisibility
                    vmCompanyFaqVisibility = Vm.getCompanyFaqVisibility();
                    // read vm.spots
                    vmSpots = Vm.getSpots();
                    // read vm.mapVisibility
                    vmMapVisibility = Vm.getMapVisibility();
                    // read vm.emailButtonVisibility
                    vmEmailButtonVisibility = Vm.getEmailButtonVisibility();
                    // read vm::onOpenLink
                    vmOpenLinkAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(Vm));
                    // read vm.brandingColor
                    vmBrandingColor = Vm.getBrandingColor();
                    // read vm.companyFeelgood
                    vmCompanyFeelgood = Vm.getCompanyFeelgood();
                    // read vm.eventsVisibility
                    vmEventsVisibility = Vm.getEventsVisibility();
                    // read vm::onShowAllClick
                    vmShowAllClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(Vm));
                    // read vm.apprenticeships
                    vmApprenticeships = Vm.getApprenticeships();
                    // read vm.callButtonVisibility
                    vmCallButtonVisibility = Vm.getCallButtonVisibility();
                    // read vm.reports
                    vmReports = Vm.getReports();
                    // read vm.emailAddress
                    vmEmailAddress = Vm.getEmailAddress();
                    // read vm.reportsVisibility
                    vmReportsVisibility = Vm.getReportsVisibility();
                    // read vm.companyPlaceDistance
                    vmCompanyPlaceDistance = Vm.getCompanyPlaceDistance();
                    // read vm.socialItems
                    vmSocialItems = Vm.getSocialItems();
                    // read vm.iconListMargin
                    vmIconListMargin = Vm.getIconListMargin();
                    // read vm::onCallClick
                    vmCallClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(Vm));
                    // read vm.videoThumbnail
                    vmVideoThumbnail = Vm.getVideoThumbnail();
                    // read vm.companyPortrait
                    vmCompanyPortrait = Vm.getCompanyPortrait();
                    // read vm::onVideoClick
                    vmVideoClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(Vm));
                    // read vm.videoVisibility
                    vmVideoVisibility = Vm.getVideoVisibility();
                    // read vm.showAllArrowVisibility
                    vmShowAllArrowVisibility = Vm.getShowAllArrowVisibility();
                    // read vm.companyPlaceAddress
                    vmCompanyPlaceAddress = Vm.getCompanyPlaceAddress();
                    // read vm.iconListToggleVisibility
                    vmIconListToggleVisibility = Vm.getIconListToggleVisibility();
                    // read vm.companyFeelgoodVisibility
                    vmCompanyFeelgoodVisibility = Vm.getCompanyFeelgoodVisibility();
                    // read vm.iconListVisibility
                    vmIconListVisibility = Vm.getIconListVisibility();
                    // read vm.imagesVisibility
                    vmImagesVisibility = Vm.getImagesVisibility();
                    // read vm.showAllVisibility
                    vmShowAllVisibility = Vm.getShowAllVisibility();
                    // read vm.companyWebAddressVisibility
                    vmCompanyWebAddressVisibility = Vm.getCompanyWebAddressVisibility();
                    // read vm.imagesLength
                    vmImagesLength = Vm.getImagesLength();
                    // read vm.companyPerson
                    vmCompanyPerson = Vm.getCompanyPerson();
                    // read vm.companyPortraitVisibility
                    vmCompanyPortraitVisibility = Vm.getCompanyPortraitVisibility();
                    // read vm.companySocialVisibility
                    vmCompanySocialVisibility = Vm.getCompanySocialVisibility();
                    // read vm.companyAddressVisbility
                    vmCompanyAddressVisbility = Vm.getCompanyAddressVisbility();
                    // read vm.companyPlaceVisibility
                    vmCompanyPlaceVisibility = Vm.getCompanyPlaceVisibility();
                    // read vm.interviews
                    vmInterviews = Vm.getInterviews();
                    // read vm.companyWebAddress
                    vmCompanyWebAddress = Vm.getCompanyWebAddress();
                    // read vm.companyPersonVisibility
                    vmCompanyPersonVisibility = Vm.getCompanyPersonVisibility();
                    // read vm::onIconListToggleClick
                    vmToggleIconsAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl4 == null) ? (mAndroidViewViewOnCl4 = new OnClickListenerImpl4()) : mAndroidViewViewOnCl4).setValue(Vm));
                    // read vm.companyApprenticeshipsVisibility
                    vmCompanyApprenticeshipsVisibility = Vm.getCompanyApprenticeshipsVisibility();
                    // read vm.progressBackground
                    vmProgressBackground = Vm.getProgressBackground();
                    // read vm.images
                    vmImages = Vm.getImages();
                    // read vm.logoLink
                    vmLogoLink = Vm.getLogoLink();
                    // read vm::onEmailClick
                    vmEmailClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl5 == null) ? (mAndroidViewViewOnCl5 = new OnClickListenerImpl5()) : mAndroidViewViewOnCl5).setValue(Vm));
                    // read vm.progressVisibility
                    vmProgressVisibility = Vm.getProgressVisibility();
                }
            }
            // Each block below reads one property that has its own bit and runs for that bit or a
            // full refresh; 0x51 is textAlpha's 0x10 plus 0x41.
            if ((dirtyFlags & 0x51L) != 0) {

                if (Vm != null) {
                    // read vm.textAlpha
                    vmTextAlpha = Vm.getTextAlpha();
                }
            }
            // 0x45 is progressTextAlignEnd's 0x4 plus 0x41.
            if ((dirtyFlags & 0x45L) != 0) {

                if (Vm != null) {
                    // read vm.progressTextAlignEnd
                    vmProgressTextAlignEnd = Vm.getProgressTextAlignEnd();
                }
            }
            // 0x43 is width's 0x2 plus 0x41.
            if ((dirtyFlags & 0x43L) != 0) {

                if (Vm != null) {
                    // read vm.width
                    vmWidth = Vm.getWidth();
                }
            }
            // 0x49 is progressTextToEndOf's 0x8 plus 0x41.
            if ((dirtyFlags & 0x49L) != 0) {

                if (Vm != null) {
                    // read vm.progressTextToEndOf
                    vmProgressTextToEndOf = Vm.getProgressTextToEndOf();
                }
            }
            // 0x61 is progressText's 0x20 plus 0x41.
            if ((dirtyFlags & 0x61L) != 0) {

                if (Vm != null) {
                    // read vm.progressText
                    vmProgressText = Vm.getProgressText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Uses the same 0x41 mask as the read block, so every local written in this group was
            // freshly read, or is a default for a null model.
            this.companyMapview.setVisibility(vmMapVisibility);

            // convertColorToDrawable wraps the int color in a ColorDrawable, so the bar and its
            // background are plain color fills using branding and progressBackground.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.companyProgress, android.databinding.adapters.Converters.convertColorToDrawable(vmBrandingColor));


            android.databinding.adapters.ViewBindingAdapter.setBackground(this.companyProgressBackground, android.databinding.adapters.Converters.convertColorToDrawable(vmProgressBackground));


            // The array may be null when the model is null; what the adapter does with it is
            // decided in BindingAdapters.
            BindingAdapters.setSocialItems(this.companySocialContainer, vmSocialItems);

            // The toggle row gets both its click handler and its visibility here; the listener is
            // null only for a null model, which removes any earlier handler.
            this.itemListToggleContainer.setOnClickListener(vmToggleIconsAndroidViewViewOnClickListener);
            this.itemListToggleContainer.setVisibility(vmIconListToggleVisibility);

            // Chips for the apprenticeships section; the section's own visibility is set on
            // mboundView13 further down.
            de.ixletec.talenthero.util.view.chips.ChipLayout.setChips(this.jobCompanyApprenticeships, vmApprenticeships);


            // vmBrandingColor goes to many views in this group (indicator, section headers, icon
            // tints, link and contact texts), so a branding color change reaches them only through
            // a 0x1 or 0x40 refresh.
            BindingAdapters.setBrandingColor(this.jobCompanyEventIndicator, vmBrandingColor);


            // The events section is shown or hidden as a whole; its pager and indicator sit inside
            // it.
            this.jobCompanyEventsRoot.setVisibility(vmEventsVisibility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.jobCompanyEventsRoot, vmBrandingColor);


            this.jobCompanyFeelgoodContainer.setVisibility(vmCompanyFeelgoodVisibility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.jobCompanyFeelgoodContainer, vmBrandingColor);


            // Feelgood text is a Spanned, so formatting from the model is kept when it is handed
            // to the collapsible layout.
            de.ixletec.talenthero.util.view.CollapsibleTextLayout.setContent(this.jobCompanyFeelgoodContainer, vmCompanyFeelgood);


            de.ixletec.talenthero.util.view.IconLabelList.setColorFilter(this.jobCompanyIconlist, vmBrandingColor);


            de.ixletec.talenthero.util.view.IconLabelList.setList(this.jobCompanyIconlist, vmCompanyIcons);


            BindingAdapters.setImages(this.jobCompanyImageContainer, vmImages);


            BindingAdapters.setVectorColorFilter(this.jobCompanyLessIconsToggle, vmBrandingColor);


            // The place section shows address, distance, contact person and web address; each text
            // has its own getter and some rows have separate visibility getters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobCompanyPlaceAddress, vmCompanyPlaceAddress);


            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobCompanyPlaceDistance, vmCompanyPlaceDistance);

            // Distance text and its visibility come from separate getters, so an empty distance
            // can still be hidden independently.
            this.jobCompanyPlaceDistance.setVisibility(vmCompanyPlaceDistanceVisibility);


            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobCompanyPlacePerson, vmCompanyPerson);


            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobCompanyPlaceWebaddress, vmCompanyWebAddress);


            // The web address text is drawn in the branding color, like the phone and email texts
            // below.
            this.jobCompanyPlaceWebaddress.setTextColor(vmBrandingColor);


            // The show-all block is split: visibility on mboundView1, click on mboundView2, arrow
            // on mboundView4 with its own visibility.
            this.mboundView1.setVisibility(vmShowAllVisibility);


            this.mboundView13.setVisibility(vmCompanyApprenticeshipsVisibility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.mboundView13, vmBrandingColor);


            // mboundView15 holds the company portrait; it gets the same visibility, tint and
            // Spanned content treatment as the feelgood container.
            this.mboundView15.setVisibility(vmCompanyPortraitVisibility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.mboundView15, vmBrandingColor);


            de.ixletec.talenthero.util.view.CollapsibleTextLayout.setContent(this.mboundView15, vmCompanyPortrait);


            // The address section (mboundView17) wraps the map and the place rows; the map and
            // rows also get their own visibility.
            this.mboundView17.setVisibility(vmCompanyAddressVisbility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.mboundView17, vmBrandingColor);


            this.mboundView19.setVisibility(vmCompanyPlaceVisibility);


            this.mboundView2.setOnClickListener(vmShowAllClickAndroidViewViewOnClickListener);


            BindingAdapters.setColorFilter(this.mboundView20, vmBrandingColor);


            // The web address row opens the link through the model's onOpenLink; its visibility
            // comes from companyWebAddressVisibility.
            this.mboundView23.setOnClickListener(vmOpenLinkAndroidViewViewOnClickListener);

            this.mboundView23.setVisibility(vmCompanyWebAddressVisibility);


            BindingAdapters.setColorFilter(this.mboundView24, vmBrandingColor);


            this.mboundView26.setVisibility(vmCompanyPersonVisibility);


            BindingAdapters.setColorFilter(this.mboundView27, vmBrandingColor);


            // The call row is clickable and hidden through callButtonVisibility; the number text
            // is mboundView31.
            this.mboundView29.setOnClickListener(vmCallClickAndroidViewViewOnClickListener);
            this.mboundView29.setVisibility(vmCallButtonVisibility);


            // mboundView3 shows the spots text from the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSpots);


            BindingAdapters.setVectorColorFilter(this.mboundView30, vmBrandingColor);


            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, vmPhoneNumber);


            this.mboundView31.setTextColor(vmBrandingColor);


            // The email row works like the call row: click on mboundView32, address text on
            // mboundView34.
            this.mboundView32.setOnClickListener(vmEmailClickAndroidViewViewOnClickListener);
            this.mboundView32.setVisibility(vmEmailButtonVisibility);


            BindingAdapters.setColorFilter(this.mboundView33, vmBrandingColor);


            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, vmEmailAddress);


            this.mboundView34.setTextColor(vmBrandingColor);


            // The social section (mboundView35) is toggled here; its items are filled into
            // companySocialContainer above.
            this.mboundView35.setVisibility(vmCompanySocialVisibility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.mboundView35, vmBrandingColor);


            this.mboundView37.setVisibility(vmCompanyFaqVisibility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.mboundView37, vmBrandingColor);


            // The FAQ section (mboundView37) is filled from vmInterviews together with the
            // branding color and logo link.
            BindingAdapters.setFaqItems(this.mboundView38, vmInterviews, vmBrandingColor, vmLogoLink);


            // The reports section is toggled on mboundView39 while its entries go into
            // mboundView40 below.
            this.mboundView39.setVisibility(vmReportsVisibility);


            de.ixletec.talenthero.util.view.CollapsibleContentLayout.setColorFilter(this.mboundView39, vmBrandingColor);


            this.mboundView4.setVisibility(vmShowAllArrowVisibility);


            BindingAdapters.setVectorColorFilter(this.mboundView4, vmBrandingColor);


            BindingAdapters.setReports(this.mboundView40, vmReports, vmBrandingColor);


            // Video block: visibility on mboundView43, click on mboundView44, thumbnail image on
            // mboundView45, branded frame on mboundView46.
            this.mboundView43.setVisibility(vmVideoVisibility);


            this.mboundView44.setOnClickListener(vmVideoClickAndroidViewViewOnClickListener);


            BindingAdapters.loadFitCenterCropImage(this.mboundView45, vmVideoThumbnail);


            BindingAdapters.setFramelayoutBrandingColor(this.mboundView46, vmBrandingColor);


            // Image gallery: visibility on mboundView47, image count text on mboundView48, images
            // into jobCompanyImageContainer.
            this.mboundView47.setVisibility(vmImagesVisibility);


            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, vmImagesLength);


            // The icon list wrapper gets its top margin and visibility together, both from the
            // model.
            BindingAdapters.setLayoutMarginTop(this.mboundView5, vmIconListMargin);

            this.mboundView5.setVisibility(vmIconListVisibility);


            // mboundView9 holds the progress bar and label; its visibility is in the full group,
            // while the bar width and label layout have their own bits below.
            this.mboundView9.setVisibility(vmProgressVisibility);
        }
        // Runs for width's own bit, so the bar can grow from a single property event without
        // redoing the full group.
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            BindingAdapters.setLayoutWidth(this.companyProgress, vmWidth);
        }
        // mboundView12 is the progress label; its end-alignment and end-of placement are separate
        // properties with separate bits.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            BindingAdapters.setLayoutAlignEnd(this.mboundView12, vmProgressTextAlignEnd);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            BindingAdapters.setLayoutToEndOf(this.mboundView12, vmProgressTextToEndOf);
        }
        // View.setAlpha exists only from API 11, so on older platforms the label keeps its current
        // alpha.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.mboundView12.setAlpha(vmTextAlpha);
            }
        }
        // The label text has bit 0x20, so text updates from property 35 redraw only this view.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmProgressText);
        }
    }

    /**
     * The inflate and bind overloads without a component use the default one from DataBindingUtil.
     */
    public static FragmentCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate checks the layout and builds this binding through the library's
     * mapper.
     */
    public static FragmentCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCompanyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_company, root, attachToRoot, bindingComponent);
    }

    public static FragmentCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so root layout params are not resolved against a container, then
     * goes through the tag check in bind.
     */
    public static FragmentCompanyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_company, null, false), bindingComponent);
    }

    public static FragmentCompanyBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout's root carries the tag "layout/fragment_company_0" until a binding clears it; any
     * other view, or a root already bound, throws RuntimeException.
     */
    public static FragmentCompanyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompanyBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the web address row to the model's onOpenLink. setValue returns null for
     * a null model, and onClick uses value without a check; executeBindings calls setValue only
     * with a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CompanyViewModel value;

        public OnClickListenerImpl setValue(CompanyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenLink(arg0);
        }
    }

    /**
     * Forwards clicks on the show-all row (mboundView2) to onShowAllClick; same null handling in
     * setValue as the other listeners.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CompanyViewModel value;

        public OnClickListenerImpl1 setValue(CompanyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShowAllClick(arg0);
        }
    }

    /**
     * Forwards clicks on the call row (mboundView29) to onCallClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private CompanyViewModel value;

        public OnClickListenerImpl2 setValue(CompanyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallClick(arg0);
        }
    }

    /**
     * Forwards clicks on the video frame (mboundView44) to onVideoClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private CompanyViewModel value;

        public OnClickListenerImpl3 setValue(CompanyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoClick(arg0);
        }
    }

    /**
     * Forwards clicks on itemListToggleContainer to onIconListToggleClick, which expands or
     * collapses the icon list as the model decides.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private CompanyViewModel value;

        public OnClickListenerImpl4 setValue(CompanyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIconListToggleClick(arg0);
        }
    }

    /**
     * Forwards clicks on the email row (mboundView32) to onEmailClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private CompanyViewModel value;

        public OnClickListenerImpl5 setValue(CompanyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailClick(arg0);
        }
    }
}
