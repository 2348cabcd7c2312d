/*
 * Rebuilds the indicator through a.a() only when the adapter's count differs from the current
 * child count. Before that, m becomes the current item if it is still below the new count, or -1
 * otherwise.
 */
package me.relex.circleindicator;

import android.database.DataSetObserver;

final class b_2 extends DataSetObserver
{
    final CircleIndicator a;

    b_2(final CircleIndicator indicator)
    {
        super();
        this.a = indicator;
    }

    @Override
    public void onChanged()
    {
        super.onChanged();
        if (a.a == null)
        {
            return;
        }
        final int newCount = a.a.getAdapter().getCount();
        final int currentCount = a.getChildCount();
        if (newCount == currentCount)
        {
            return;
        }
        if (a.m < newCount)
        {
            a.m = a.a.getCurrentItem();
        }
        else
        {
            a.m = -1;
        }
        a.a();
    }
}
