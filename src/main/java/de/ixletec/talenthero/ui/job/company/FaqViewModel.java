/*
 * Holds one text entry of a question-and-answer or experience list and turns its type into the
 * layout values a bound item view reads. Questions get white text, a right margin, a smaller
 * bottom margin and an image at the bottom end. Every other type gets the branding color, a left
 * margin and an image at the bottom start. The reporter name is not set by the constructor and
 * stays null until setReporter is called.
 */
package de.ixletec.talenthero.ui.job.company;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import de.ixletec.talenthero.ui.base.view.MvvmView;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.view.ViewUtils;

/**
 * Viewmodel of a text for faq and experience.
 */
public class FaqViewModel extends BaseViewModel<MvvmView> {

    /**
     * Question type.
     */
    public static final int QUESTION = 0;

    /**
     * Answer type.
     */
    public static final int ANSWER = 1;

    /**
     * Experience type.
     */
    public static final int EXPERIENCE = 2;

    /**
     * Only QUESTION and EXPERIENCE are checked by the getters, so any type value other than 0 or 2
     * behaves like ANSWER.
     */
    public FaqViewModel(String text, int brandingColor, int type) {
        this.text = text;
        this.brandingColor = brandingColor;
        this.type = type;
    }

    private String text;

    private int brandingColor;

    private int type;

    private String reporter;

    public int getBrandingColor() {
        return brandingColor;
    }

    public String getExperienceName() {
        return reporter;
    }

    /**
     * Returns a View visibility constant rather than a boolean, so the experience name is hidden
     * for questions and answers.
     */
    public int getIsExperience() {
        return type == EXPERIENCE ? View.VISIBLE : View.GONE;
    }

    public String getFaqText() {
        return text;
    }

    public int getFaqType() {
        return type;
    }

    public int getFaqTextColor() {
        return type == QUESTION ? Color.WHITE : brandingColor;
    }

    public int getBottomMargin() {
        return type == QUESTION ? ViewUtils.dpToPx(10) : ViewUtils.dpToPx(22);
    }

    public int getLeftMargin() {
        return type == QUESTION ? 0 : ViewUtils.dpToPx(16);
    }

    public int getRightMargin() {
        return type == QUESTION ? ViewUtils.dpToPx(16) : 0;
    }

    public int getImageGravity() {
        // Combines a horizontal and a vertical flag, e.g. for a question END | BOTTOM.
        return (type == QUESTION ? Gravity.END : Gravity.START) | Gravity.BOTTOM;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }
}
