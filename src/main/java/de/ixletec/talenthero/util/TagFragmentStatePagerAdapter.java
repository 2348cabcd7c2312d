/*
 * Implements the PagerAdapter callbacks around one pending FragmentTransaction: instantiateItem
 * and destroyItem queue adds and removes, and finishUpdate commits them. Two SparseArrays keyed by
 * position link these steps. fragments holds the live page of each position and savedStates the
 * state of removed pages, which saveState and restoreState carry across recreation. ViewPager
 * brackets each round of these calls with startUpdate and finishUpdate, so the queued changes of a
 * round are committed together.
 */
package de.ixletec.talenthero.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager adapter that, like FragmentStatePagerAdapter, removes pages that leave the pager and
 * keeps their saved state, but adds every page under the tag that getTag(position) names. Pages
 * can therefore be looked up with FragmentManager.findFragmentByTag, and after the activity is
 * recreated the fragments the FragmentManager restored are found by their tag and reused instead
 * of being added a second time.
 */
public abstract class TagFragmentStatePagerAdapter extends PagerAdapter {

    /**
     * Bundle keys are this prefix plus the position, for example "state3" for position 3.
     * restoreState parses the number back out of the key.
     */
    private static final String STATE_PREFIX = "state";

    private final FragmentManager fragmentManager;
    /**
     * Created by the first add or remove of a round and cleared after the commit, so a round
     * without changes commits nothing.
     */
    private FragmentTransaction currentTransaction;

    /**
     * The fragment for each position the pager currently holds. restoreState empties it, and
     * instantiateItem fills it again.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * The saved state of pages that left the pager. A null entry marks a page that was removed
     * before it was ever added.
     */
    private final SparseArray<Fragment.SavedState> savedStates = new SparseArray<>();
    private Fragment currentFragment;

    public TagFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * A new fragment for the page at the position.
     */
    public abstract Fragment getItem(int position);

    /**
     * The tag of the page at the position; each page needs its own.
     */
    public abstract String getTag(int position);

    /**
     * The page the pager shows at the moment, or null before the first one is set.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The container's id becomes the container id passed to add, so a pager without an id
        // could not host its pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page already held for this position is returned without touching the FragmentManager.
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            return fragment;
        }

        String tag = getTag(position);
        // After recreation the FragmentManager has already restored the pages that were added, so
        // finding the tag reuses that fragment instead of adding a second one under the same tag.
        // A fragment found this way keeps its own restored state, and savedStates is not applied
        // to it.
        fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            Fragment.SavedState state = savedStates.get(position);
            if (state != null) {
                // The state must be set before the fragment is added below. That holds here, since
                // getItem has just created it.
                fragment.setInitialSavedState(state);
            }
            if (currentTransaction == null) {
                currentTransaction = fragmentManager.beginTransaction();
            }
            // The add is only queued; the fragment is attached when finishUpdate commits.
            currentTransaction.add(container.getId(), fragment, tag);
        }
        // Only the primary page is visible to the user and shows its menu.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // A page that was queued but never added has no state to save, so null is stored, and
        // saveState skips it.
        savedStates.put(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
        // With the position removed, the next instantiateItem for it goes through the tag lookup.
        // Once the commit has removed the page, that lookup finds nothing and a fresh fragment is
        // built from getItem and the saved state.
        fragments.remove(position);
        if (fragment == currentFragment) {
            // Cleared so that getCurrentFragment never returns a removed page and setPrimaryItem
            // does not hide it again.
            currentFragment = null;
        }
        currentTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only a change of page flips the flags, so repeated calls for the same page do nothing.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            // A null object leaves no page primary after the old one is hidden.
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Executed at once, so a page removed here is gone before the next lookup by tag.
            currentTransaction.commitNowAllowingStateLoss();
            // Reset so the next round begins its own transaction; a committed one cannot be used
            // again.
            currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's view is its fragment's view, so a view matches its page exactly when the two
        // are the same object.
        return ((Fragment) object).getView() == view;
    }

    /**
     * Saves the states of the pages that were removed; the pages still added are saved and
     * restored by the FragmentManager itself.
     */
    @Override
    public Parcelable saveState() {
        // Stays null when no removed page has a state, so nothing is written for an adapter whose
        // pages are all still added.
        Bundle state = null;
        for (int i = 0; i < savedStates.size(); i++) {
            Fragment.SavedState savedState = savedStates.valueAt(i);
            if (savedState != null) {
                if (state == null) {
                    state = new Bundle();
                }
                state.putParcelable(STATE_PREFIX + savedStates.keyAt(i), savedState);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state == null) {
            return;
        }
        Bundle bundle = (Bundle) state;
        // The class loader is set first so the SavedState parcels can be read back.
        bundle.setClassLoader(loader);
        // Both arrays are cleared. The restored states replace the old ones, and the live
        // fragments are found again by tag in instantiateItem.
        savedStates.clear();
        fragments.clear();
        for (String key : bundle.keySet()) {
            // Only keys written by saveState are read back.
            if (key.startsWith(STATE_PREFIX)) {
                int position = Integer.parseInt(key.substring(STATE_PREFIX.length()));
                savedStates.put(position, bundle.getParcelable(key));
            }
        }
    }
}
