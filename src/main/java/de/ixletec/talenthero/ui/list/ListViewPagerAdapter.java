/*
 * Supplies the three list-screen pages with their tags and tab titles. Positions are 0 for detail,
 * 1 for favorites and 2 for applied, and every out-of-range position falls back to detail. The
 * tags let ListFragment look pages up with findFragmentByTag.
 */
package de.ixletec.talenthero.ui.list;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.injection.qualifier.ChildFragmentManager;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.list.applied.ListAppliedFragment;
import de.ixletec.talenthero.ui.list.detail.ListDetailFragment;
import de.ixletec.talenthero.ui.list.favorites.ListFavoritesFragment;
import de.ixletec.talenthero.util.TagFragmentStatePagerAdapter;

import javax.inject.Inject;

@PerFragment
public class ListViewPagerAdapter extends TagFragmentStatePagerAdapter {

    /**
     * ListFragment uses this tag to find the detail page and forward city changes to it.
     */
    public static final String FTAG_DETAIL = "detail";
    public static final String FTAG_FAVORITES = "favorites";
    public static final String FTAG_APPLIED = "applied";

    private final Resources res;

    @Inject
    public ListViewPagerAdapter(@ChildFragmentManager FragmentManager fm,
                                Resources res) {
        super(fm);
        this.res = res;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; the base adapter decides when a page needs creating.
        switch (position) {
            case 1:
                return new ListFavoritesFragment();
            case 2:
                return new ListAppliedFragment();
            case 0:
            default:
                return new ListDetailFragment();
        }
    }

    @Override
    public String getTag(int position) {
        switch (position) {
            case 1:
                return FTAG_FAVORITES;
            case 2:
                return FTAG_APPLIED;
            default:
            case 0:
                return FTAG_DETAIL;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int stringId;
        switch (position) {
            case 0:
            default:
                stringId = R.string.tab_layout_title_list;
                break;
            case 1:
                stringId = R.string.tab_layout_title_favorites;
                break;
            case 2:
                stringId = R.string.tab_layout_title_applied;
                break;
        }
        // Titles are read from resources on each call, so they follow the current locale.
        return res.getString(stringId);
    }

    @Override
    public int getCount() {
        // Three pages; ListFragment's offscreen limit of 2 relies on this count to keep all of
        // them alive.
        return 3;
    }
}
