/*
 * Contract for the main screen: switching toolbar layouts, setting the title, changing the
 * navigation icon, attaching list tabs to a ViewPager, updating the drawer header, exposing the
 * search widgets and updating the profile badge.
 */
package de.ixletec.talenthero.ui.main;

import android.support.annotation.IntDef;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import de.ixletec.talenthero.ui.base.view.MvvmView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MainActivityView extends MvvmView {

    int TOOLBAR_DEFAULT = 0;
    int TOOLBAR_LIST_TABS = 1;
    /**
     * The value 2 is skipped. ToolbarType restricts arguments to these three constants.
     */
    int TOOLBAR_SEARCH = 3;

    /**
     * These values match DrawerMenuBackCloseDrawable's STATE_MENU, STATE_BACK and STATE_CLOSE (0,
     * 1 and 2).
     */
    int NAV_ICON_HAMBURGER = 0;
    int NAV_ICON_BACK = 1;
    int NAV_ICON_CLOSE = 2;

    void switchToolbar(@ToolbarType int toolbarType);

    void setToolbarTitle(@StringRes int title);

    void setToolbarTitle(String title);

    void switchNavIconState(@NavIconState int iconState);

    void setupListTabLayoutWithViewPager(ViewPager viewPager);

    void updateNavHeader(String name, String imageUri);

    void updateNavName(String name);

    TextView getSearchLabelTextView();

    TextView getSearchCountTextView();

    EditText getSearchEditText();

    void updateBadgeView(boolean isProfileComplete);

    /**
     * Source-retention IntDefs let lint check int arguments at compile time. They do not exist at
     * runtime.
     */
    @IntDef({TOOLBAR_DEFAULT, TOOLBAR_LIST_TABS, TOOLBAR_SEARCH})
    @Retention(RetentionPolicy.SOURCE)
    @interface ToolbarType {}

    @IntDef({NAV_ICON_HAMBURGER, NAV_ICON_BACK, NAV_ICON_CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    @interface NavIconState {}
}
