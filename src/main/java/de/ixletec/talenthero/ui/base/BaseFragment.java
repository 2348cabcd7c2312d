/*
 * Base fragment that joins an injected view model to a data-binding layout and releases both
 * across the fragment lifecycle. A subclass injects itself through the lazily built
 * fragmentComponent, then calls setAndBindContentView with its inflater and container, which
 * inflates the layout, hands the view model to the binding and attaches this fragment as the view.
 * onSaveInstanceState forwards to the view model, onDestroyView detaches it and drops the binding,
 * and onDestroy passes the fragment, component and view model to the RefWatcher before clearing
 * them.
 */
package de.ixletec.talenthero.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.leakcanary.RefWatcher;

import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.injection.component.DaggerFragmentComponent;
import de.ixletec.talenthero.injection.component.FragmentComponent;
import de.ixletec.talenthero.injection.module.FragmentModule;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.base.viewmodel.ViewModel;
import de.ixletec.talenthero.ui.main.MainActivityView;
import de.ixletec.talenthero.ui.profile.edit.ProfileEditView;

import javax.inject.Inject;

public abstract class BaseFragment<B extends ViewDataBinding, V extends ViewModel> extends Fragment
    implements MvvmView {
  public B binding;
  private FragmentComponent mFragmentComponent;
  @Inject
  public V viewModel;
  @Inject
  RefWatcher refWatcher;

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (viewModel != null) viewModel.saveInstanceState(outState);
  }

  @Override
  public void onDestroyView() {
    // The view model is detached while the view is gone but kept until onDestroy, so a recreated
    // view can attach to the same instance.
    if (viewModel != null) viewModel.detachView();
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Watching has to happen before the fields are set to null, since watch needs the live
    // references.
    if (refWatcher != null) {
      refWatcher.watch(this);
      refWatcher.watch(mFragmentComponent);
      if (viewModel != null && refWatcher != null) refWatcher.watch(viewModel);
    }
    viewModel = null;
    mFragmentComponent = null;
    super.onDestroy();
  }

  /**
   * Built once and cached; onDestroy clears the cache, so a call after that builds a fresh
   * component.
   */
  public final FragmentComponent fragmentComponent() {
    if (mFragmentComponent == null) {
      mFragmentComponent = DaggerFragmentComponent.builder()
          .fragmentModule(new FragmentModule(this))
          .appComponent(TalentHeroApp.getAppComponent())
          .build();
    }
    return mFragmentComponent;
  }

  public final View setAndBindContentView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState,
      int layoutId) {
    // Injection must have run first; a missing view model fails here rather than later inside the
    // binding.
    if (viewModel == null) {
      throw new IllegalStateException("viewModel must already be set via injection");
    }
    binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
    // binding variable id of the view model
    binding.setVariable(58, viewModel);
    // attachView takes the view model's own MvvmView subtype, so a fragment that does not
    // implement it surfaces as ClassCastException; that is rethrown naming both classes, except
    // for NoOpViewModel.
    try {
      viewModel.attachView(this, savedInstanceState);
    } catch (ClassCastException e) {
      if (!(viewModel instanceof NoOpViewModel)) {
        throw new RuntimeException(
            getClass().getSimpleName()
                + " must implement MvvmView subclass as declared in "
                + viewModel.getClass().getSimpleName());
      }
    }

    return binding.getRoot();
  }

  /**
   * Both casts throw ClassCastException if the host activity does not implement that interface.
   */
  public final MainActivityView getMainActivityView() {
    return (MainActivityView) getActivity();
  }

  public final ProfileEditView getProfileEditView() {
    return (ProfileEditView) getActivity();
  }

  /**
   * getDimension returns pixels as a float and the cast truncates, so 12.7 becomes 12.
   */
  protected final int dimen(int resId) {
    return (int) getResources().getDimension(resId);
  }

  protected final int color(int resId) {
    return getResources().getColor(resId);
  }

  protected final int integer(int resId) {
    return getResources().getInteger(resId);
  }

  public final String string(int resId) {
    return getResources().getString(resId);
  }
}
