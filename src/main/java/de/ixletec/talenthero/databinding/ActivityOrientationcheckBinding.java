/*
 * Holds direct references to the views of the orientation-check layout. It binds no variables, so
 * it serves only as a typed lookup of those views. The constructor fills all fields in one pass
 * over the view tree, and the static inflate and bind methods create it. Its dirty-flag handling
 * only lets a first rebind pass run and clear the flag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.orientationcheck.PhysicsFrameLayout;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class ActivityOrientationcheckBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * Every view except the root is found by its id, landing in slots 1 to 12 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.clear, 2);
    sViewsWithIds.put(R.id.reset, 3);
    sViewsWithIds.put(R.id.done, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.count_container, 6);
    sViewsWithIds.put(R.id.count, 7);
    sViewsWithIds.put(R.id.count_progress, 8);
    sViewsWithIds.put(R.id.text, 9);
    sViewsWithIds.put(R.id.horizontalscrollview, 10);
    sViewsWithIds.put(R.id.physics_layout, 11);
    sViewsWithIds.put(R.id.loading_text, 12);
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true until the first pass; invalidateAll
   * then narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;
  public final ImageView clear;
  public final CustomFontTextView count;
  public final FrameLayout countContainer;
  public final ProgressBar countProgress;
  public final ImageView done;
  public final HorizontalScrollView horizontalscrollview;
  public final CustomFontTextView loadingText;
  private final LinearLayout mboundView0;
  public final PhysicsFrameLayout physicsLayout;
  public final ImageView reset;
  public final CustomFontTextView text;
  public final CustomFontTextView title;
  public final Toolbar toolbar;

  public ActivityOrientationcheckBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 0 means no observable objects are tracked, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    // There are 13 slots: slot 0 is the tagged root, and the other twelve come from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.clear = (ImageView) bindings[2];
    this.count = (CustomFontTextView) bindings[7];
    this.countContainer = (FrameLayout) bindings[6];
    this.countProgress = (ProgressBar) bindings[8];
    this.done = (ImageView) bindings[4];
    this.horizontalscrollview = (HorizontalScrollView) bindings[10];
    this.loadingText = (CustomFontTextView) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root carried a binding tag, so only its tag is cleared back to null for app use.
    this.mboundView0.setTag(null);
    this.physicsLayout = (PhysicsFrameLayout) bindings[11];
    this.reset = (ImageView) bindings[3];
    this.text = (CustomFontTextView) bindings[9];
    this.title = (CustomFontTextView) bindings[5];
    this.toolbar = (Toolbar) bindings[1];
    setRootTag(root);
    // Schedules one rebind, whose sole effect is clearing mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // This layout has no variables, so every id is reported as not taken.
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views. Clearing the flags is all that makes hasPendingBindings
    // turn false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public static ActivityOrientationcheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityOrientationcheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityOrientationcheckBinding)android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_orientationcheck, root, attachToRoot, bindingComponent);
  }
  public static ActivityOrientationcheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityOrientationcheckBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and hands the root to bind for the tag check.
    return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_orientationcheck, null, false), bindingComponent);
  }
  public static ActivityOrientationcheckBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityOrientationcheckBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's own tag. A null or foreign tag raises a RuntimeException
    // rather than binding the wrong views.
    if (!"layout/activity_orientationcheck_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrientationcheckBinding(bindingComponent, view);
  }
}
