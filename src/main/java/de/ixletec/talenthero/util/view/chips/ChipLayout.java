/*
 * Fills a flow layout with one inflated chip view per Chip and stores the Chip as the view's tag,
 * so click handlers read and change that same object. A click toggles selection or removes the
 * chip, and the registered listener is told either way. The read-only flag is set only from XML
 * attributes and turns off both kinds of click.
 */
package de.ixletec.talenthero.util.view.chips;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.view.CustomFontTextView;
import de.ixletec.talenthero.util.view.ViewUtils;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class ChipLayout extends FlowLayout {

    private ChipSelectedListener listener;
    private boolean readOnly;

    public ChipLayout(Context context) {
        super(context);
    }

    public ChipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChipLayout);
        try {
            // Index 0 is the first attribute in the ChipLayout styleable; read-only defaults to
            // false when it is absent.
            readOnly = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }

    }

    public void addChips(List<Chip> chips) {
        // Replaces the chips rather than appending, so calling it twice leaves only the second
        // list.
        removeAllViews();
        for (Chip chip : chips) {
            addChip(chip);
        }
    }

    public void addChip(final Chip chip) {

        final View v = inflate(getContext(), R.layout.interests_chip, null);

        FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ViewUtils.dpToPx(4), ViewUtils.dpToPx(4), ViewUtils.dpToPx(4), ViewUtils.dpToPx(8));
        v.setLayoutParams(layoutParams);

        CustomFontTextView text = (CustomFontTextView) v.findViewById(R.id.interests_chip_text);
        text.setText(chip.label);

        // Chips that are not removable, or are read-only, hide the remove button and show the
        // spacer view in its place.
        if (chip.removable && !readOnly) {
            v.findViewById(R.id.interests_chip_remove).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The Chip comes from the tag set further down, which is in place before any
                    // click can arrive.
                    listener.onChipRemoved((Chip) v.getTag());
                    removeView(v);
                    invalidate();
                    requestLayout();
                }

            });
        } else {
            v.findViewById(R.id.interests_chip_margin).setVisibility(View.VISIBLE);
            v.findViewById(R.id.interests_chip_remove).setVisibility(View.GONE);
        }

        if (!readOnly) {
            v.setSelected(chip.selected);
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (!readOnly) {
                        Chip chip = (Chip) view.getTag();
                        // Changes the caller's Chip in place, so lists passed to addChips see the
                        // new selection.
                        chip.selected = !chip.selected;
                        view.setSelected(chip.selected);
                        if (listener != null) {
                            listener.onChipChanged(chip);
                        }
                        view.invalidate();
                        view.requestLayout();
                    }
                }

            });
        }

        v.setTag(chip);

        addView(v);
    }

    public static void setChips(ChipLayout chipLayout, List<Chip> chips) {
        // A hidden or missing layout, or a null list, leaves the existing chips untouched.
        if (chipLayout != null && chipLayout.getVisibility() == View.VISIBLE && chips != null) {
            chipLayout.addChips(chips);
        }
    }

    public void setListener(ChipSelectedListener listener) {
        this.listener = listener;
    }

}
