/*
 * Supplies the distance spinner with entries from a string-array resource and restyles every row,
 * collapsed or dropped down, with the medium font when it loads, 18sp text and the black_54
 * colour. The factory reads the array, and the base ArrayAdapter inflates and binds each row
 * before the overrides adjust it.
 */
package de.ixletec.talenthero.ui.search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.util.TypefacesHelper;
import de.ixletec.talenthero.util.view.FontType;

public class DistanceSpinnerAdapter extends ArrayAdapter<CharSequence> {

    private DistanceSpinnerAdapter(Context context, int resource, CharSequence[] objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root to be a TextView, as ArrayAdapter itself requires
        // when given no field id. The font is looked up again on every call, and a null result
        // keeps the layout's own typeface.
        TextView view = (TextView) super.getView(position, convertView, parent);

        Typeface font = TypefacesHelper.getTypeface(getContext(), "fonts/" + FontType.MEDIUM.getFont());
        if (font != null) {
            view.setTypeface(font);
        }
        view.setTextSize(18f);
        view.setTextColor(getContext().getResources().getColor(R.color.black_54));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);

        Typeface font = TypefacesHelper.getTypeface(getContext(), "fonts/" + FontType.MEDIUM.getFont());
        if (font != null) {
            view.setTypeface(font);
        }
        view.setTextSize(18f);
        view.setTextColor(getContext().getResources().getColor(R.color.black_54));
        return view;
    }

    /**
     * The given layout is used only for the collapsed row; callers set the drop-down layout
     * separately with setDropDownViewResource.
     */
    public static DistanceSpinnerAdapter fromResource(Context context, int textArrayResId, int deviceDefaultResourceId) {
        CharSequence[] strings = context.getResources().getTextArray(textArrayResId);
        return new DistanceSpinnerAdapter(context, deviceDefaultResourceId, strings);
    }
}
