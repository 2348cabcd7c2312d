/*
 * Gives typed access to the main screen's views with no bound variables or expressions, so the
 * binding serves only as a view lookup. The constructor collects 18 views and marks the binding
 * dirty through invalidateAll. The later executeBindings pass only clears that mark, and
 * setVariable and onFieldChange refuse every input.
 */
package de.ixletec.talenthero.databinding;

import android.view.View;

public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 17 are found by view id; slot 0 is the root drawer layout, found through its
     * layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.talenthero.R.id.appbarlayout, 1);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar, 2);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar_title, 3);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.appbarlayout_list_tabs, 4);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar_list_tabs, 5);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar_list_tabs_title, 6);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar_list_tabs_location_image, 7);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.tablayout_list_tabs, 8);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.appbarlayout_search, 9);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.collapsing_toolbar_layout_search, 10);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.search_results_count, 11);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.search_results_label, 12);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.toolbar_search, 13);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.search_edittext, 14);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.search_clear, 15);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.content, 16);
        sViewsWithIds.put(de.ixletec.talenthero.R.id.navigationView, 17);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbarlayout;
    public final android.support.design.widget.AppBarLayout appbarlayoutListTabs;
    public final android.support.design.widget.AppBarLayout appbarlayoutSearch;
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayoutSearch;
    public final android.widget.FrameLayout content;
    /**
     * Root view at slot 0; the constructor clears its tag after lookup.
     */
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.support.design.widget.NavigationView navigationView;
    public final android.widget.ImageButton searchClear;
    public final de.ixletec.talenthero.util.view.CustomFontEditText searchEdittext;
    public final de.ixletec.talenthero.util.view.CustomFontTextView searchResultsCount;
    public final de.ixletec.talenthero.util.view.CustomFontTextView searchResultsLabel;
    public final de.ixletec.talenthero.util.view.CustomFontTabLayout tablayoutListTabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v7.widget.Toolbar toolbarListTabs;
    public final android.widget.ImageButton toolbarListTabsLocationImage;
    public final de.ixletec.talenthero.util.view.CustomFontTextView toolbarListTabsTitle;
    public final android.support.v7.widget.Toolbar toolbarSearch;
    public final de.ixletec.talenthero.util.view.CustomFontTextView toolbarTitle;
    /**
     * Pending-update mask; only bit 0x1 has meaning here, as the flag mapping shows.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the root at 0 plus the 17 id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appbarlayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appbarlayoutListTabs = (android.support.design.widget.AppBarLayout) bindings[4];
        this.appbarlayoutSearch = (android.support.design.widget.AppBarLayout) bindings[9];
        this.collapsingToolbarLayoutSearch = (android.support.design.widget.CollapsingToolbarLayout) bindings[10];
        this.content = (android.widget.FrameLayout) bindings[16];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.navigationView = (android.support.design.widget.NavigationView) bindings[17];
        this.searchClear = (android.widget.ImageButton) bindings[15];
        this.searchEdittext = (de.ixletec.talenthero.util.view.CustomFontEditText) bindings[14];
        this.searchResultsCount = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[11];
        this.searchResultsLabel = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[12];
        this.tablayoutListTabs = (de.ixletec.talenthero.util.view.CustomFontTabLayout) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarListTabs = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarListTabsLocationImage = (android.widget.ImageButton) bindings[7];
        this.toolbarListTabsTitle = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[6];
        this.toolbarSearch = (android.support.v7.widget.Toolbar) bindings[13];
        this.toolbarTitle = (de.ixletec.talenthero.util.view.CustomFontTextView) bindings[3];
        setRootTag(root);
        // Requests a pass whose only effect is to clear the mask, after which hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, since this layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // This layout declares no variables, so every id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so clearing the mask under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, de.ixletec.talenthero.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(de.ixletec.talenthero.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of this layout; any other tag, null included,
        // raises a RuntimeException that names the tag.
        if (!"layout/activity_main_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
