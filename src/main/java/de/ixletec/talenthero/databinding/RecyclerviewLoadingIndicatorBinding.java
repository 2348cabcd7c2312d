/*
 * Holds references to a loading indicator layout made of a root frame, a circular progress bar and
 * a text view, with nothing filled in from data. The static table maps the progress bar and text
 * view ids to slots 1 and 2, and the constructor takes those views from mapBindings. With no
 * variables, setVariable refuses every id, and executeBindings only clears the dirty flag that
 * invalidateAll set to 1.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class RecyclerviewLoadingIndicatorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled in by the static block at the end, which runs when the class initializes and so
     * before any constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds;


    /**
     * Every bit set, so a binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;
    public final CircleProgressBar progressBar;
    public final CustomFontTextView textView;

    public RecyclerviewLoadingIndicatorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No objects are observed, because nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the progress bar and the text view at the indices the
        // id table gives them.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; the two children are found by id, and their tags are
        // left as they are.
        this.mboundView0.setTag(null);
        this.progressBar = (CircleProgressBar) bindings[1];
        this.textView = (CustomFontTextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push to views; clearing the flag makes hasPendingBindings
            // return false.
            this.mDirtyFlags = 0;
        }
    }
    public static RecyclerviewLoadingIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewLoadingIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecyclerviewLoadingIndicatorBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recyclerview_loading_indicator, root, attachToRoot, bindingComponent);
    }
    public static RecyclerviewLoadingIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewLoadingIndicatorBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recyclerview_loading_indicator, null, false), bindingComponent);
    }
    public static RecyclerviewLoadingIndicatorBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerviewLoadingIndicatorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that does not carry this layout's tag by raising a RuntimeException.
        if (!"layout/recyclerview_loading_indicator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewLoadingIndicatorBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

}
