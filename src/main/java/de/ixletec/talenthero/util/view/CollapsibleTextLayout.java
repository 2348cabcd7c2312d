/*
 * A collapsible panel whose content is a text view built in code rather than a child taken from
 * the layout. getContentView creates the text view once and returns that same instance on every
 * call. As a result, the parent's init and each setContent act on one view, and text set before
 * the first layout appears once init places that view in the panel.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.ixletec.talenthero.util.StringUtil;

public class CollapsibleTextLayout extends CollapsibleContentLayout {

    private CustomFontTextView textView;

    public CollapsibleTextLayout(Context context) {
        super(context);
    }

    public CollapsibleTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsibleTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getContentView() {
        if (textView == null) {
            // The text uses the book font at 17 scaled pixels, the unit setTextSize applies by
            // default.
            textView = new CustomFontTextView(getContext());
            textView.setCustomFont(FontType.BOOK.getFont());
            textView.setTextSize(17);
        }
        return textView;
    }

    public void setContent(Spanned content) {
        ((TextView) getContentView()).setText(content);
    }

    private void setContent(String content) {
        ((TextView) getContentView()).setText(content);
    }

    public static void setContent(CollapsibleTextLayout view, Spanned content) {
        if (view != null && content != null) {
            view.setContent(content);
        }
    }

    public static void setContent(CollapsibleTextLayout view, String text) {
        if (view != null && StringUtil.isNotNullOrEmpty(text)) {
            view.setContent(text);
        }
    }
}
