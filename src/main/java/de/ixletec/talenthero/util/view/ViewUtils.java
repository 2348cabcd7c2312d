/*
 * Static helpers for dp-to-pixel conversion, focus listeners across a view tree, clearing focus
 * and hiding the keyboard; the tree helpers accept a null root and then do nothing.
 */
package de.ixletec.talenthero.util.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.util.KeyboardUtil;

/**
 * View helpers that need no Context.
 */
public class ViewUtils {

    /**
     * Converts dp to whole pixels with the screen's density, rounded: 2 dp at density 2.625 give
     * 5 px. The density comes from the system resources, so no Context is needed.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a non-negative result to nearest: 1.5 dp at
        // density 3 gives 4.5 + 0.5 = 5.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Sets the listener on every view below root that is not a ViewGroup (the input fields and
     * the other single views of a page). A view holds one focus listener, so a listener set on a
     * view afterwards replaces this one.
     */
    public static void setFocusListenerOnViews(View root, View.OnFocusChangeListener listener) {
        // ViewGroups themselves get no listener, only the views at the leaves, so focus changes of
        // a container are not reported.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setFocusListenerOnViews(group.getChildAt(i), listener);
            }
        } else if (root != null) {
            root.setOnFocusChangeListener(listener);
        }
    }

    /**
     * Takes the focus away from the view below root that has it, if any.
     */
    public static void clearFocusViews(View root) {
        if (root == null) {
            return;
        }
        // findFocus searches root and its descendants, so root itself may be the view that loses
        // focus.
        View focused = root.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtil.hideKeyboard(activity);
    }
}
