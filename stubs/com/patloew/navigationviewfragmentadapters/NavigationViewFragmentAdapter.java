// Stand-in for navigationviewfragmentadapters (com.patloew.navigationviewfragmentadapters), which
// the registry does not serve. Selecting an item of the NavigationView swaps the fragment that the
// subclass gives for that item into the container; the selected item survives recreation.
package com.patloew.navigationviewfragmentadapters;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

public abstract class NavigationViewFragmentAdapter implements NavigationView.OnNavigationItemSelectedListener {

    private static final String KEY_SELECTED_ITEM = "NavigationViewFragmentAdapter.selectedItem";

    private static final String TAG_PREFIX = "NavigationViewFragmentAdapter:";

    private final FragmentManager fragmentManager;

    @IdRes
    private final int containerId;

    /** Whether the fragments were restored from a saved state and so are in place already. */
    private final boolean restored;

    @IdRes
    private int selectedItemId;

    private NavigationView.OnNavigationItemSelectedListener listener;

    /**
     * @param containerId the view that holds the selected item's fragment
     * @param defaultMenuItemId the item selected when there is no saved state
     */
    public NavigationViewFragmentAdapter(FragmentManager fragmentManager, @IdRes int containerId,
            @IdRes int defaultMenuItemId, Bundle savedInstanceState) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.restored = savedInstanceState != null;
        this.selectedItemId = restored
                ? savedInstanceState.getInt(KEY_SELECTED_ITEM, defaultMenuItemId)
                : defaultMenuItemId;
    }

    /** A new fragment for the item. */
    public abstract Fragment getFragment(@IdRes int menuItemId);

    /** Items for which this returns false keep the container as it is. */
    public boolean shouldHandleMenuItem(@IdRes int menuItemId) {
        return true;
    }

    /** Listens to the view's item selection and shows the selected item's fragment. */
    public void attachTo(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setCheckedItem(selectedItemId);
        if (!restored && shouldHandleMenuItem(selectedItemId)) {
            showFragment(selectedItemId);
        }
    }

    /**
     * Called with every selected item before the fragment swap, as on a device, where the swap
     * runs once the listener has returned; its result is returned.
     */
    public void setNavigationItemSelectedListener(NavigationView.OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The tag under which the item's fragment is in the FragmentManager. */
    public String getTag(@IdRes int menuItemId) {
        return TAG_PREFIX + menuItemId;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED_ITEM, selectedItemId);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        final int menuItemId = item.getItemId();
        final boolean handled = shouldHandleMenuItem(menuItemId);
        final boolean result = listener != null ? listener.onNavigationItemSelected(item) : handled;
        if (handled) {
            selectedItemId = menuItemId;
            showFragment(menuItemId);
        }
        return result;
    }

    /**
     * Replaces the container's fragment with a new one for the item, unless the item's fragment
     * is shown already. The swap is done at once, so the fragment can be found right after the
     * selection.
     */
    private void showFragment(@IdRes int menuItemId) {
        final String tag = getTag(menuItemId);
        final Fragment current = fragmentManager.findFragmentById(containerId);
        if (current != null && tag.equals(current.getTag())) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(containerId, getFragment(menuItemId), tag)
                .commitNow();
    }
}
