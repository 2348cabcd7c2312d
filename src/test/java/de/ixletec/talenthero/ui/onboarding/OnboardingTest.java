package de.ixletec.talenthero.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.ui.main.MainActivity;

public class OnboardingTest extends AppTestCase {

    @Test
    public void startGoesThroughTheFourPagesToMainAndTheNextLaunchSkipsThem() {
        Activity onboarding = launch();
        assertTrue(onboarding instanceof OnboardingActivity);
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        onboarding.findViewById(R.id.button).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        pager.setCurrentItem(3);
        settle();
        onboarding.findViewById(R.id.button).performClick();
        Activity main = next(onboarding);
        assertTrue(main instanceof MainActivity);
        assertTrue(onboarding.isFinishing());

        Activity second = launch();
        assertTrue(second.isFinishing());
        assertTrue(next(second) instanceof MainActivity);
    }
}
