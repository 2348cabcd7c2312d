/*
 * Tests JobSelectionHighlighter on its own, under Robolectric with a plain Application, so none of
 * the app's startup runs. No id matches before a selection, and the selected id matches ignoring
 * case. Disabling hides the match, and reset clears the id and sets the position to -1.
 */
package de.ixletec.talenthero.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import de.ixletec.talenthero.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobSelectionHighlighterTest {

    @Test
    public void highlightsTheLastJobIgnoringCaseOnlyWhileEnabled() {
        assertEquals("TalentHero", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        JobSelectionHighlighter highlighter = new JobSelectionHighlighter();
        assertFalse(highlighter.isLastJob("a1"));

        highlighter.select("A1", 3);
        assertTrue(highlighter.isLastJob("a1"));
        assertFalse(highlighter.isLastJob("b2"));

        highlighter.setEnabled(false);
        assertFalse(highlighter.isLastJob("A1"));
        highlighter.setEnabled(true);
        // Re-enabled before reset, so the false below can only come from reset.
        highlighter.reset();
        assertFalse(highlighter.isLastJob("A1"));
        assertEquals(-1, highlighter.getLastPosition());
    }
}
