/*
 * Static helpers that forward one name each to the Tracker as a screen, click or action hit. The
 * Tracker is fetched from the app component on every call, so these work only while
 * TalentHeroApp.getAppComponent() gives a component.
 */
package de.ixletec.talenthero.util;

import com.atinternet.tracker.Tracker;

import de.ixletec.talenthero.TalentHeroApp;

/**
 * Usage tracking with AT Internet (Xiti): screens shown, buttons clicked and navigation actions.
 * The hits go to the application's Tracker, which the app component provides.
 */
public class XitiUtil {

    /**
     * A screen was shown, e.g. "search_results".
     */
    public static void trackScreen(String name) {
        tracker().sendScreen(name);
    }

    /**
     * A button was clicked, e.g. "button_share".
     */
    public static void trackClick(String name) {
        tracker().sendClick(name);
    }

    /**
     * A navigation action was taken, such as a drawer entry chosen by its title.
     */
    public static void trackAction(String name) {
        tracker().sendAction(name);
    }

    private static Tracker tracker() {
        // No field keeps the Tracker; each hit asks the component again.
        return TalentHeroApp.getAppComponent().tracker();
    }
}
