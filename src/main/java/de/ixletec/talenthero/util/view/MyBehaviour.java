/*
 * A scrolling-view behaviour that treats an AppBarLayout as a dependency only while it is VISIBLE,
 * so a hidden or gone app bar no longer positions the scrolling child.
 */
package de.ixletec.talenthero.util.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class MyBehaviour extends AppBarLayout.ScrollingViewBehavior {

	public MyBehaviour() {
	}

	public MyBehaviour(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		return dependency instanceof AppBarLayout && dependency.getVisibility() == View.VISIBLE;
	}

}
