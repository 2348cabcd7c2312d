/*
 * Backs the job screen's pager with exactly two pages: the listing fragment at position 0 and the
 * company fragment at position 1, each with its own tag and tab title. Every switch puts default
 * beside case 0, so any other position is treated as the job page. getItem returns a new fragment
 * on each call, while getTag gives the tag under which the base adapter can find it.
 */
package de.ixletec.talenthero.ui.job;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.injection.scope.PerActivity;
import de.ixletec.talenthero.ui.job.company.CompanyFragment;
import de.ixletec.talenthero.ui.job.listing.ListingFragment;
import de.ixletec.talenthero.util.TagFragmentStatePagerAdapter;

import javax.inject.Inject;

@PerActivity
public class JobPagerAdapter extends TagFragmentStatePagerAdapter {
    /**
     * Tags returned by getTag, so a page's fragment can be looked up by name.
     */
    public static final String FTAG_JOB = "job";
    public static final String FTAG_COMPANY = "company";

    private final Resources res;
    private JobDetailProvider jobDetailProvider;

    @Inject
    public JobPagerAdapter(FragmentManager fm, Resources res) {
        super(fm);
        this.res = res;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            default:
            // default shares case 0, so any position other than 1 yields the listing.
            case 0:
                return new ListingFragment();
            case 1:
                return new CompanyFragment();
        }
    }

    @Override
    public String getTag(int position) {
        switch (position) {
            default:
            case 0:
                return FTAG_JOB;
            case 1:
                return FTAG_COMPANY;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            default:
            case 0:
                return res.getString(R.string.tab_layout_title_job);
            case 1:
                return res.getString(R.string.tab_layout_title_company);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two cases in getItem, getTag and getPageTitle.
        return 2;
    }

    public void setJobDetailProvider(JobDetailProvider jobDetailProvider) {
        this.jobDetailProvider = jobDetailProvider;
    }
}
