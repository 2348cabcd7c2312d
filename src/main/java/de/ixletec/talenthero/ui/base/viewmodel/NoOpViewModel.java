/*
 * View model whose every method does nothing, for views that need a view model slot but no logic;
 * it is injectable through its empty constructor.
 */
package de.ixletec.talenthero.ui.base.viewmodel;

import android.os.Bundle;

import de.ixletec.talenthero.ui.base.view.MvvmView;

import javax.inject.Inject;

public final class NoOpViewModel implements ViewModel<MvvmView> {

    @Inject public NoOpViewModel() {
    }

    @Override public final void attachView(MvvmView mvvmView, Bundle savedInstanceState) {
    }

    @Override public final void attachView(MvvmView mvvmView) {
    }

    @Override public final void detachView() {
    }

    @Override public final void saveInstanceState(Bundle outState) {
    }
}
