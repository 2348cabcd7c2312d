/*
 * Wraps its single child in an inflated panel with a title and a rotating toggle that expands and
 * collapses the child. The constructor only reads attributes and registers itself for the first
 * global layout. onGlobalLayout then runs init once, which inflates the binding, moves the child
 * supplied by getContentView into the content container and attaches the panel. setColor and
 * setIconColor either store the toggle color or apply it, depending on whether the binding exists
 * yet.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.databinding.CollapsibleContentLayoutBinding;
import de.ixletec.talenthero.util.AnimationUtil;
import de.ixletec.talenthero.util.bindings.BindingAdapters;

/**
 * A Layout which contains some title and can toggle the visibility of its
 * one child.
 *
 */

public class CollapsibleContentLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private boolean expanded;
    private String title;
    private CollapsibleContentLayoutBinding binding;
    private int padding;
    private int color;

    public CollapsibleContentLayout(Context context) {
        this(context, null);
    }

    public CollapsibleContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor no attributes are read and the listener is never registered, so
        // init never runs there.
        if (!isInEditMode()) {

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleContentLayout);
            if (a != null) {
                expanded = a.getBoolean(1, false);
                title = a.getString(0);
                // The padding defaults to a dimension resource and is truncated to whole pixels by
                // the cast.
                padding = (int) a.getDimension(2, getResources().getDimension(R.dimen.default_spacing_large));
                a.recycle();

                getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.collapsible_content_layout, this, false);
        // Visibility at click time decides the direction. A visible container rotates the toggle
        // from 180 to 0 with a collapse; otherwise the toggle rotates from 0 to 180 with an
        // expand.
        binding.listingToggleContainer.setOnClickListener(toggle -> {

            if (binding.listingContentContainer.getVisibility() == View.VISIBLE) {
                AnimationUtil.rotate(binding.listingToggle, 180, 0, AnimationUtil.collapse(binding.listingContentContainer));
            } else {
                AnimationUtil.rotate(binding.listingToggle, 0, 180, AnimationUtil.expand(binding.listingContentContainer));
            }
        });

        if (expanded) {
            binding.listingToggle.setRotation(180);
            binding.listingContentContainer.setVisibility(View.VISIBLE);
        }

        binding.listingTitle.setText(title);
        binding.listingContentContainer.setPadding(padding, padding, padding, padding);
        // getContentView runs before the panel root is added, so child 0 is still the layout's own
        // child rather than the panel.
        binding.listingContentContainer.addView(getContentView());

        // Reapplies a color that setColor or setIconColor stored before the binding existed.
        setColor(color);

        addView(binding.getRoot());
    }

    /**
     * Returns the first child of this view.
     * Can be overwritten to provide a cutsom view.
     *
     * @return the view which is used as content view
     */
    protected View getContentView() {

        View v = getChildAt(0);
        // The child is detached first, since a view that still has a parent cannot be added to the
        // content container.
        removeView(v);
        return v;
    }

    public static void setColorFilter(CollapsibleContentLayout view, int color) {
        if (view != null) {
            view.setColor(color);
        }
    }

    private void setColor(int color) {
        this.color = color;

        if (binding != null) {
            BindingAdapters.setVectorColorFilter(binding.listingToggle, color);
        }
    }

    @Override
    public void onGlobalLayout() {
        init();
        // Removing the listener keeps init to a single run. Without this, each later layout would
        // inflate and add another panel.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setIconColor(int color) {
        // Before init the color is only stored, for init to apply. Afterwards the toggle drawable
        // is tinted directly and the stored color is left unchanged.
        if (binding == null) {
            setColor(color);
            return;
        }
        DrawableCompat.setTint(binding.listingToggle.getDrawable(), color);
    }
}
