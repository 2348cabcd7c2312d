/*
 * Base for RecyclerView holders that bind an item view to an injected view model.
 * viewHolderComponent() supplies the component used to inject viewModel. bindContentView then
 * binds the view, hands the binding the view model and attaches the holder. viewModel() and
 * binding() let callers reach both afterwards.
 */
package de.ixletec.talenthero.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.injection.component.DaggerViewHolderComponent;
import de.ixletec.talenthero.injection.component.ViewHolderComponent;
import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.NoOpViewModel;
import de.ixletec.talenthero.ui.base.viewmodel.ViewModel;

import javax.inject.Inject;

/**
 * Binds one item view to its injected view model. Each holder has its own component, so the view
 * models that component keeps are this holder's own.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding, V extends ViewModel> extends RecyclerView.ViewHolder
    implements MvvmView {
  /**
   * Null until bindContentView runs.
   */
  protected B binding;
  /**
   * Built lazily; unlike BaseActivity's component it gets no holder-specific module, only the
   * application component.
   */
  private ViewHolderComponent mViewHolderComponent;
  @Inject
  protected V viewModel;

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Built once per holder and cached.
   */
  protected final ViewHolderComponent viewHolderComponent() {
    if (mViewHolderComponent == null) {
      mViewHolderComponent = DaggerViewHolderComponent.builder()
          .appComponent(TalentHeroApp.getAppComponent())
          .build();
    }
    return mViewHolderComponent;
  }

  /**
   * Requires viewModel to be injected first. Binds the item view and attaches this holder to the
   * view model.
   */
  protected final void bindContentView(View view) {
    if (viewModel == null) {
      throw new IllegalStateException("viewModel must already be set via injection");
    }
    // DataBindingUtil.bind returns the binding of a view that was already inflated from a
    // data-binding layout.
    binding = DataBindingUtil.bind(view);
    // binding variable id of the view model
    binding.setVariable(58, viewModel);
    try {
      // Unlike the activity version, no saved state is passed; a ClassCastException here is
      // rethrown as a RuntimeException unless the view model is a NoOpViewModel.
      viewModel.attachView(this);
    } catch (ClassCastException e) {
      if (!(viewModel instanceof NoOpViewModel)) {
        throw new RuntimeException(
            getClass().getSimpleName()
                + " must implement MvvmView subclass as declared in "
                + viewModel.getClass().getSimpleName());
      }
    }
  }

  public final V viewModel() {
    return viewModel;
  }

  public final B binding() {
    return binding;
  }
}
