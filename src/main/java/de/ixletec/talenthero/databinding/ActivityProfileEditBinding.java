/*
 * Gives typed access to the views of the profile-editing layout: a coordinator with an app bar, a
 * collapsing toolbar, a profile circle, a content frame and a floating action button. A
 * NoOpViewModel can be passed under variable id 58, but nothing from it reaches the views. The
 * binding therefore only finds the views once in its constructor and clears its dirty flag on the
 * first pass. Instances come from the static inflate and bind methods.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.util.view.ProfileCircleView;

public class ActivityProfileEditBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * All six child views are located by id into slots 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbarlayout, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
    sViewsWithIds.put(R.id.profile_circle_nav, 3);
    sViewsWithIds.put(R.id.toolbar_collapsing, 4);
    sViewsWithIds.put(R.id.profile_content, 5);
    sViewsWithIds.put(R.id.fab, 6);
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;
  public final AppBarLayout appbarlayout;
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  public final FloatingActionButton fab;
  private final CoordinatorLayout mboundView0;
  public final ProfileCircleView profileCircleNav;
  public final FrameLayout profileContent;
  public final Toolbar toolbarCollapsing;

  public ActivityProfileEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // No observable slots: no model is ever registered, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.appbarlayout = (AppBarLayout) bindings[1];
    this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
    this.fab = (FloatingActionButton) bindings[6];
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // The root is the only tagged view; its binding tag is removed so the tag is free for other
    // use.
    this.mboundView0.setTag(null);
    this.profileCircleNav = (ProfileCircleView) bindings[3];
    this.profileContent = (FrameLayout) bindings[5];
    this.toolbarCollapsing = (Toolbar) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit. Because executeBindings only clears the flags, any nonzero value just
        // keeps hasPendingBindings true until that pass.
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
    // Ids other than 58 return false, telling the caller this binding has no such variable.
    switch(variableId) {
        case 58 :
            // the view model is accepted but not bound
            return true;
    }
    return false;
  }

  /**
   * The argument is dropped, so getVm returns null even after a model was set.
   */
  public void setVm(NoOpViewModel Vm) {
  }
  public NoOpViewModel getVm() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated; clearing the flags is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  public static ActivityProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityProfileEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityProfileEditBinding)android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_profile_edit, root, attachToRoot, bindingComponent);
  }
  public static ActivityProfileEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityProfileEditBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then checks the tag through bind.
    return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_profile_edit, null, false), bindingComponent);
  }
  public static ActivityProfileEditBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityProfileEditBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted. Any other view, including one without a tag,
    // throws a RuntimeException.
    if (!"layout/activity_profile_edit_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityProfileEditBinding(bindingComponent, view);
  }
}
