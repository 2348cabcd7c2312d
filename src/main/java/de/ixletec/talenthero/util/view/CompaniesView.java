/*
 * Shows a list of companies in an auto-scrolling, cycling pager with a circle indicator, and
 * reports page views and clicks to an injected CompanyViewTracker. The page index current is
 * shared by the page listener, next and random, start and the saved state: next and random only
 * change it, while start and setCurrentItem move the pager there. setCompanies swaps in a new
 * adapter each time and re-wires click tracking and the indicator's observer. Auto-scroll runs
 * from start until stop, or as setAutoScroll sets it.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.ui.main.companies.CompaniesPagerAdapter;
import de.ixletec.talenthero.util.CompanyViewTracker;
import de.ixletec.talenthero.util.bindings.BindingAdapters;
import de.ixletec.talenthero.util.view.autoscrollpager.AutoScrollViewPager;
import de.ixletec.talenthero.util.view.listener.SimplePageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class CompaniesView extends FrameLayout {
    private static final String TAG = "CompaniesView";

    /**
     * Filled by the injector during init. The field is package-private so
     * CompaniesView_MembersInjector can assign it.
     */
    @Inject
    CompanyViewTracker tracker;

    private AutoScrollViewPager vPager;
    private CircleIndicator vIndicator;

    CompaniesPagerAdapter adapter = new CompaniesPagerAdapter();
    /**
     * Last selected or requested page index, carried across recreation by SavedState.
     */
    int current = 0;

    private boolean isAutoScroll = false;
    private int autoScrollInterval = 5000;

    public CompaniesView(final Context context) {
        this(context, null);
    }

    public CompaniesView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompaniesView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        getContext().getApplicationContext();
        // Injection happens first, so tracker is set before any page or click listener registered
        // below can fire.
        TalentHeroApp.getAppComponent().inject(this);

        LayoutInflater.from(getContext()).inflate(R.layout.view_companies, this);
        vPager = (AutoScrollViewPager) this.findViewById(R.id.pager);
        vIndicator = (CircleIndicator) this.findViewById(R.id.indicator);
        BindingAdapters.setBrandingColor(vIndicator, Color.WHITE);


        vPager.setDirection(1);
        vPager.setSlideInterval(autoScrollInterval);

        vPager.setCycle(true);
        vPager.setStopWhenTouch(true);

        // Up to five pages on each side of the current one stay attached while the pager cycles.
        vPager.setOffscreenPageLimit(5);
        vPager.addOnPageChangeListener(new SimplePageListener() {
            @Override
            public void onPageSelected(final int position) {
                current = position;
                tracker.viewed(adapter.getItem(position), position);
                Log.d(TAG, "selected:" + position);
            }
        });

        adapter.setListener((company, position) -> tracker.clicked(company, position));
        vPager.setAdapter(adapter);

        vIndicator.setViewPager(vPager);
        // The indicator observes this adapter so its dots follow data changes. setCompanies
        // repeats this for each new adapter.
        adapter.registerDataSetObserver(vIndicator.getDataSetObserver());

    }

    public void setCompanies(List<Company> companies) {

        // A fresh adapter replaces the old one, and a null list becomes an empty one.
        adapter = new CompaniesPagerAdapter();
        adapter.setCompanies(companies == null ? new ArrayList<>() : companies);
        adapter.setListener((company, position) -> tracker.clicked(company, position));

        // Page 0 is reported as viewed as soon as companies arrive, and only when getItem(0)
        // yields a company.
        Company c = adapter.getItem(0);
        if (c != null) {
            tracker.viewed(c, 0);
        }

        vPager.setAdapter(adapter);
        adapter.registerDataSetObserver(vIndicator.getDataSetObserver());

        adapter.notifyDataSetChanged();
    }

    public void setCurrentItem(final int position) {

        if (vPager == null || adapter == null) {
            return;
        }

        // Out-of-range positions become -1 and are ignored. With three companies, position 3 gives
        // -1 and the pager stays where it is.
        int newValue = position >= 0 && position < adapter.getCount() ? position : -1;
        int oldValue = vPager.getCurrentItem();
        Log.d(TAG, "setCurrentItem: old=" + oldValue + ", new=" + newValue);

        if (newValue != -1 && oldValue != position) {
            // The move is posted to the pager's queue and made without a smooth scroll.
            vPager.post(() -> vPager.setCurrentItem(position, false));
        }
    }

    public void next() {

        // Advances current with wrap-around but does not move the pager. With three companies, 2
        // becomes 0, and the count check keeps the modulo from dividing by zero.
        if (current >= 0 && adapter.getCount() > 0) {
            current = (current + 1) % adapter.getCount();
            Log.d(TAG, "start: next:" + current);
        }
    }

    public void random() {

        // Jumps ahead by 0 to 99 pages modulo the count. For example, current 1, a roll of 7 and
        // three companies give 8 % 3 = 2.
        if (current >= 0 && adapter.getCount() > 0) {
            Random random = new Random();
            current = (current + random.nextInt(100)) % adapter.getCount();
            Log.d(TAG, "start: random:" + current);
        }
    }

    public void start() {

        // The pager is moved to current first, so an earlier next or random takes effect here, and
        // then auto-scroll starts. A call while scrolling is already on does nothing.
        if (!this.isAutoScroll) {
            Log.d(TAG, "start, current=" + current);
            setCurrentItem(current);
            setAutoScroll(true);
        }
    }

    public void stop() {

        if (this.isAutoScroll) {
            Log.d(TAG, "stop, current=" + current);
            setAutoScroll(false);
        }
    }

    private void applyAutoScroll() {
        if (vPager != null) {
            if (isAutoScroll) {
                // Restarting with the stored interval lets setAutoScrollInterval change the pace
                // of a scroll that is already running.
                vPager.startAutoScroll(autoScrollInterval);
            } else {
                vPager.stopAutoScroll();
            }
        }
    }

    public boolean isAutoScroll() {
        return isAutoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        isAutoScroll = autoScroll;
        applyAutoScroll();
        Log.d(TAG, "setAutoScroll:" + autoScroll);
    }

    public int getAutoScrollInterval() {
        return autoScrollInterval;
    }

    public void setAutoScrollInterval(int autoScrollInterval) {
        this.autoScrollInterval = autoScrollInterval;
        applyAutoScroll();
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
        setCurrentItem(this.current);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.currentSelection = current;
        Log.d(TAG, "onSaveInstanceState:" + savedState.currentSelection);
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast requires that state was produced by this view's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        current = savedState.currentSelection;
        Log.d(TAG, "onRestoreInstanceState:" + savedState.currentSelection);
        // The pager moves to the restored page only if that page is within the current adapter's
        // count.
        setCurrentItem(current);
    }

    public static class SavedState extends View.BaseSavedState {
        private int currentSelection;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.currentSelection = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // currentSelection is written after the superclass data and read back in the same
            // order by the Parcel constructor, so the two orders must match.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.currentSelection);
        }

        /**
         * Unparceling builds each SavedState through this creator, which uses the private Parcel
         * constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
