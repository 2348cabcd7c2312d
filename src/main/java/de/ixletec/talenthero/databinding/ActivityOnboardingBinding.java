/*
 * Binds the onboarding layout to an OnboardingActivityViewModel. It looks up the layout's views
 * once, then copies the model's button text, the visibility of the two buttons and their click
 * handlers onto them. Setting the model, or the model reporting a change, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * the values to the views. The static inflate and bind methods create instances, and bind refuses
 * any root view whose tag does not match this layout.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel;
import de.ixletec.talenthero.util.view.CustomFontButton;

import me.relex.circleindicator.CircleIndicator;

public class ActivityOnboardingBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array. The pager and indicator have no bound
   * expressions, so they are found by id into slots 3 and 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.indicator, 4);
  }
  /**
   * Bit 0x1 marks a new or changed vm and bit 0x2 a full invalidation. Starting with all bits set
   * keeps hasPendingBindings true before the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public final CustomFontButton button;
  public final CircleIndicator indicator;
  private final LinearLayout mboundView0;
  public final CustomFontButton skip;
  public final ViewPager viewPager;

  public ActivityOnboardingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observable slots; slot 0 holds the vm registered in setVm.
    super(bindingComponent, root, 1);
    // Slots 0 to 2 come from the root and the two buttons, which carry binding tags. Clearing
    // those tags afterwards gives the views back their tag for app use.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.button = (CustomFontButton) bindings[1];
    this.button.setTag(null);
    this.indicator = (CircleIndicator) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.skip = (CustomFontButton) bindings[2];
    this.skip.setTag(null);
    this.viewPager = (ViewPager) bindings[3];
    setRootTag(root);
    // Forces a first pass, so the buttons get the model's values, or the defaults when no vm is
    // set, on the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, since 0x2 already falls inside the 0x3 mask that
        // executeBindings tests for all bound values.
        mDirtyFlags = 0x2L;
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
    // Only variable id 58 is known. It is routed to setVm, and true tells the caller the variable
    // was taken.
    switch(variableId) {
        case 58 :
            setVm((OnboardingActivityViewModel) variable);
            return true;
    }
    return false;
  }

  public void setVm(OnboardingActivityViewModel Vm) {
    // Registers for change callbacks on the new model in slot 0 and drops those on the previous
    // one, so onFieldChange fires for it.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  public OnboardingActivityViewModel getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered slot, so every other id returns false and schedules
            // nothing.
            return onChangeVm((OnboardingActivityViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(OnboardingActivityViewModel Vm, int fieldId) {
    switch (fieldId) {
        // Only field id 0 marks the vm dirty. A change reported under any other field id returns
        // false and causes no rebind.
        case 0: {
            synchronized(this) {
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
    synchronized(this) {
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int vmButtonVisibility = 0;
    int vmSkipVisibility = 0;
    java.lang.String vmButtonText = null;
    de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel vm = mVm;
    android.view.View.OnClickListener vmSkipAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener vmButtonAndroidViewViewOnClickListener = null;

    // After setVm alone, dirtyFlags is 0x1; after invalidateAll it is 0x2. Both give a nonzero
    // result with 0x3 and trigger the reads.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null vm every local keeps its default: null text, visibility 0 (View.VISIBLE)
            // and null listeners, so both buttons are shown with no click handler.
            if (vm != null) {
                // read vm.buttonVisibility
                vmButtonVisibility = vm.getButtonVisibility();
                // read vm.buttonText
                vmButtonText = vm.getButtonText();
                // read vm::onButtonClick
                vmButtonAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(vm));
                // read vm::onFinishClick
                vmSkipAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(vm));
                // read vm.skipVisibility
                vmSkipVisibility = vm.getSkipVisibility();
            }
    }
    // Uses the same mask as above, so the views are written only when the values were just
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, vmButtonText);
            this.button.setVisibility(vmButtonVisibility);
            this.button.setOnClickListener(vmButtonAndroidViewViewOnClickListener);
            this.skip.setVisibility(vmSkipVisibility);
            this.skip.setOnClickListener(vmSkipAndroidViewViewOnClickListener);
    }
  }
  /**
   * Listener objects cached and reused on every pass; setValue only swaps the model they hold.
   */
  private OnClickListenerImpl mAndroidViewViewOnCl;
  private OnClickListenerImpl1 mAndroidViewViewOnCl1;
  private OnboardingActivityViewModel mVm;
  /**
   * Forwards clicks on the main button to the current model's onButtonClick.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel value;
    public OnClickListenerImpl setValue(de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller clear the button's listener in the same
      // expression.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onButtonClick(arg0); 
    }
  }
  /**
   * Forwards clicks on the skip button to the current model's onFinishClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel value;
    public OnClickListenerImpl1 setValue(de.ixletec.talenthero.ui.onboarding.OnboardingActivityViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onFinishClick(arg0); 
    }
  }
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityOnboardingBinding)android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_onboarding, root, attachToRoot, bindingComponent);
  }
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then checks the result through bind.
    return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_onboarding, null, false), bindingComponent);
  }
  public static ActivityOnboardingBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityOnboardingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The tag on the layout's root identifies it. A view inflated from another layout, or one with
    // no tag, fails here.
    if (!"layout/activity_onboarding_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOnboardingBinding(bindingComponent, view);
  }
}
