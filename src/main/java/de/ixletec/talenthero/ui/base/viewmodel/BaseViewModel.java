/*
 * Holds the attached view for a data-binding view model and offers helpers that turn nulls into
 * empty display strings. attachView stores the view and calls restoreInstanceState only when a
 * saved bundle is given. detachView clears the view, so view() returns null until the next attach.
 */
package de.ixletec.talenthero.ui.base.viewmodel;

import android.databinding.BaseObservable;
import android.os.Bundle;

import de.ixletec.talenthero.ui.base.MvvmViewNotAttachedException;
import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseViewModel<T extends MvvmView> extends BaseObservable implements ViewModel<T> {

    private T mMvvmView;

    @Override
    public void attachView(T mvvmView, Bundle savedInstanceState) {
        this.mMvvmView = mvvmView;
        if (savedInstanceState != null) restoreInstanceState(savedInstanceState);
    }

    @Override
    public final void attachView(T mvvmView) {
        attachView(mvvmView, null);
    }

    @Override
    public void detachView() {
        mMvvmView = null;
    }

    protected void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void saveInstanceState(Bundle outState) {

    }

    public final boolean isViewAttached() {
        return mMvvmView != null;
    }

    public final T view() {
        return mMvvmView;
    }

    /**
     * Throws MvvmViewNotAttachedException between detachView and the next attachView, so callers
     * fail early instead of on a null view().
     */
    public final void checkViewAttached() {
        if (!isViewAttached()) throw new MvvmViewNotAttachedException();
    }

    public final String nullSafe(String s) {
        if (s == null) return "";
        else return s;
    }

    /**
     * A null date gives an empty string; otherwise format must be non-null.
     */
    public final String nullSafe(Date date, SimpleDateFormat format) {
        if (date == null) return "";
        else return format.format(date);
    }

}
