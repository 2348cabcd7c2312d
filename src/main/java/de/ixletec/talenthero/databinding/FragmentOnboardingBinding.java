/*
 * Wraps the onboarding screen's layout and exposes its image, title and text views directly, with
 * no view-model variable and no data flowing into the views. The binding cycle still runs, but
 * executeBindings only clears the pending flag. Instances come from the inflate or bind factories,
 * which check the root's layout tag.
 */
package de.ixletec.talenthero.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.view.CustomFontTextView;

public class FragmentOnboardingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The image, title and text views are found by id in slots 1 to 3; the root LinearLayout is
     * found by index in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    public final android.widget.ImageView image;
    private final android.widget.LinearLayout mboundView0;
    public final CustomFontTextView text;
    public final CustomFontTextView title;
    // values
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange
     * always returns false.
     */
    public FragmentOnboardingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the three views found by id keep whatever tags they
        // have.
        this.mboundView0.setTag(null);
        this.text = (CustomFontTextView) bindings[3];
        this.title = (CustomFontTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit so hasPendingBindings reports true until the next executeBindings
     * clears it.
     */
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

    /**
     * No variables exist for this layout, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, because no values are bound into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentOnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOnboardingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, root, attachToRoot, bindingComponent);
    }
    public static FragmentOnboardingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOnboardingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_onboarding, null, false), bindingComponent);
    }
    public static FragmentOnboardingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The check rejects views inflated from any other layout before the constructor casts their
     * children.
     */
    public static FragmentOnboardingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnboardingBinding(bindingComponent, view);
    }
}
