/*
 * Contract between a view model and its view: attach with or without saved state, detach, and save
 * state into a bundle.
 */
package de.ixletec.talenthero.ui.base.viewmodel;

import android.os.Bundle;

import de.ixletec.talenthero.ui.base.view.MvvmView;

public interface ViewModel<V extends MvvmView> {

    void attachView(V mvvmView);

    void attachView(V mvvmView, Bundle savedInstanceState);

    void detachView();

    void saveInstanceState(Bundle outState);
}
