/*
 * Base for activities that bind a layout to an injected view model. Injection, through the
 * component from activityComponent(), must fill viewModel before setAndBindContentView sets the
 * layout, hands the binding the view model and attaches the activity as the view model's view.
 * onSaveInstanceState forwards to the view model. onDestroy detaches it, drops the binding, passes
 * the activity, component and view model to the RefWatcher, closes the Realm and clears the
 * fields.
 */
package de.ixletec.talenthero.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;

import com.squareup.leakcanary.RefWatcher;

import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.injection.component.ActivityComponent;
import de.ixletec.talenthero.injection.component.DaggerActivityComponent;
import de.ixletec.talenthero.injection.module.ActivityModule;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.base.viewmodel.ViewModel;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Binds one activity's layout to its injected view model across the activity lifecycle.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends ViewModel> extends AppCompatActivity
    implements MvvmView {
  /**
   * Null until setAndBindContentView runs, and null again after onDestroy.
   */
  public B binding;
  private ActivityComponent mActivityComponent;
  /**
   * Opened for this activity by injection and closed in onDestroy.
   */
  @Inject
  protected Realm realm;
  @Inject
  public V viewModel;
  @Inject
  RefWatcher refWatcher;

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // viewModel may still be null if state is saved before injection has run.
    if (viewModel != null) viewModel.saveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Fragments are destroyed in super.onDestroy() and may still reach this activity's views
    // there, so it runs before the binding is dropped.
    super.onDestroy();
    // Detach before dropping the binding so the view model no longer references this activity's
    // views.
    if (viewModel != null) viewModel.detachView();
    binding = null;
    // Watch before clearing the fields below, or only nulls would remain to watch.
    if (refWatcher != null) {
      refWatcher.watch(this);
      refWatcher.watch(mActivityComponent);
      if (viewModel != null && refWatcher != null) refWatcher.watch(viewModel);
    }
    // realm is null if injection never ran, hence the check before closing.
    if (realm != null) realm.close();
    realm = null;
    viewModel = null;
    mActivityComponent = null;
  }

  /**
   * Built once and cached. After onDestroy clears it, the next call builds a new one.
   */
  public final ActivityComponent activityComponent() {
    if (mActivityComponent == null) {
      // The component is built around this activity and the application's component from
      // TalentHeroApp.
      mActivityComponent = DaggerActivityComponent.builder()
          .activityModule(new ActivityModule(this))
          .appComponent(TalentHeroApp.getAppComponent())
          .build();
    }
    return mActivityComponent;
  }

  /**
   * Requires viewModel to be injected first. The layout becomes this activity's content view.
   */
  public final void setAndBindContentView(Bundle savedInstanceState, @LayoutRes int layoutResId) {
    if (viewModel == null) {
      throw new IllegalStateException("viewModel must already be set via injection");
    }
    // DataBindingUtil.setContentView inflates the layout, makes it the content view and returns
    // its binding.
    binding = DataBindingUtil.setContentView(this, layoutResId);
    // binding variable id of the view model
    binding.setVariable(58, viewModel);
    try {
      // A ClassCastException from attachView is taken to mean this activity is not the MvvmView
      // subtype the view model expects; for a NoOpViewModel it is ignored, and for any other view
      // model it becomes a RuntimeException naming both classes.
      viewModel.attachView(this, savedInstanceState);
    } catch (ClassCastException e) {
      if (!(viewModel instanceof NoOpViewModel)) {
        throw new RuntimeException(
            getClass().getSimpleName()
                + " must implement MvvmView subclass as declared in "
                + viewModel.getClass().getSimpleName());
      }
    }
  }

  public final String string(@StringRes int resId) {
    return getResources().getString(resId);
  }
}
