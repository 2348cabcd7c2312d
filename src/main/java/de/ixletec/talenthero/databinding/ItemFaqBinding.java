/*
 * Binds a FaqViewModel onto the item_faq view tree, pulling text, colors, visibility, margins,
 * gravity and border from the model and pushing them to the views, partly through BindingAdapters.
 * The static inflate and bind methods create the binding, and the constructor caches the views
 * from the mapped bindings array. Calling setVm, or an observed change in the model, sets a dirty
 * bit and schedules a rebind. executeBindings then takes and clears the dirty bits under the
 * instance lock and rewrites every view in one pass. Bit 0x1 marks a model change and bit 0x2 a
 * full invalidation, and either one refreshes all views.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.job.company.FaqViewModel;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ItemFaqBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    // views with an id but no binding expression, mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_questionmark, 7);
    }

    public final ImageView faqHuman;
    public final RoundedImageView faqImage;
    public final CustomFontTextView faqQuestionmark;
    private final LinearLayout faqBorderLayout;
    private final FrameLayout faqContainer;
    private final CustomFontTextView faqTextView;
    private final FrameLayout gravityLayout;
    private final CustomFontTextView experienceNameView;
    /**
     * Current model. It may be null, in which case a rebind writes default values (null text,
     * color 0, visibility 0) instead of model data.
     */
    private FaqViewModel mVm;

    public ItemFaqBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable slot, which setVm uses for the model at local
        // field id 0.
        super(bindingComponent, root, 1);
        // Eight entries are mapped, indices 0 to 7, and index 7 is found by id through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.faqHuman = (ImageView) bindings[6];
        // Each cached view has its tag cleared, except faqQuestionmark at index 7, whose tag is
        // left alone because it was located by id.
        this.faqHuman.setTag(null);
        this.faqImage = (RoundedImageView) bindings[5];
        this.faqImage.setTag(null);
        this.faqQuestionmark = (CustomFontTextView) bindings[7];
        this.faqContainer = (FrameLayout) bindings[0];
        this.faqContainer.setTag(null);
        this.faqBorderLayout = (LinearLayout) bindings[1];
        this.faqBorderLayout.setTag(null);
        this.faqTextView = (CustomFontTextView) bindings[2];
        this.faqTextView.setTag(null);
        this.experienceNameView = (CustomFontTextView) bindings[3];
        this.experienceNameView.setTag(null);
        this.gravityLayout = (FrameLayout) bindings[4];
        this.gravityLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass. The field starts with all bits set, and this call sets it to 0x2,
        // which passes the 0x3 mask in executeBindings, so every view is written even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already
            // refreshes every view.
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
            // Only variable id 58 is accepted. Any other id returns false, so the caller learns
            // that the variable does not belong to this layout.
            case 58:
                setVm((FaqViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(FaqViewModel Vm) {
        // Moves the change listener onto the new model under local field id 0, so its later
        // changes arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public FaqViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVm((FaqViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(FaqViewModel Vm, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true. Other property ids return false and
        // leave the views untouched.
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
        // Reading and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String experienceName = null;
        String faqText = null;
        int brandingColor = 0;
        int imageGravity = 0;
        int faqType = 0;
        int bottomMargin = 0;
        int faqTextColor = 0;
        int rightMargin = 0;
        int experienceVisibility = 0;
        int leftMargin = 0;

        FaqViewModel Vm = mVm;


        // With a null model every local keeps its default, so the block below clears both texts,
        // sets the colors to 0 and the visibility to 0 (View.VISIBLE).
        if (((dirtyFlags & 0x3L) != 0) && Vm != null) {
            experienceVisibility = Vm.getIsExperience();
            experienceName = Vm.getExperienceName();

            brandingColor = Vm.getBrandingColor();

            imageGravity = Vm.getImageGravity();
            faqType = Vm.getFaqType();
            bottomMargin = Vm.getBottomMargin();
            faqTextColor = Vm.getFaqTextColor();
            rightMargin = Vm.getRightMargin();
            leftMargin = Vm.getLeftMargin();
            faqText = Vm.getFaqText();
        }

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this block
        // runs, even for a null model.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.experienceNameView, experienceName);
            this.experienceNameView.setTextColor(brandingColor);
            this.experienceNameView.setVisibility(experienceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.faqTextView, faqText);
            this.faqTextView.setTextColor(faqTextColor);

            // brandingColor drives both the experience name color and the border. faqTextColor
            // drives the FAQ text, the faqHuman tint and the faqImage border, so one getter
            // recolors several views.
            BindingAdapters.setFaqBorder(this.faqBorderLayout, brandingColor, faqType);
            BindingAdapters.setColorFilter(this.faqHuman, faqTextColor);

            BindingAdapters.setLayoutGravity(this.gravityLayout, imageGravity);
            // The bottom margin goes on the outer container, while the side margins go on the
            // inner border layout.
            BindingAdapters.setLayoutMarginBottom(this.faqContainer, bottomMargin);
            BindingAdapters.setLayoutMarginEnd(this.faqBorderLayout, rightMargin);
            BindingAdapters.setLayoutMarginStart(this.faqBorderLayout, leftMargin);
            BindingAdapters.setRivBorderColor(this.faqImage, faqTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemFaqBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_faq, root, attachToRoot, bindingComponent);
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind below must still find the expected root tag.
        return bind(inflater.inflate(R.layout.item_faq, null, false), bindingComponent);
    }

    public static ItemFaqBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemFaqBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_faq_0" is accepted. Any other view, including an
        // untagged one, throws a RuntimeException that reports the tag it found.
        if (!"layout/item_faq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFaqBinding(bindingComponent, view);
    }
}
