/*
 * Records each screen, click and action name in call order and returns copies, sending nothing, so
 * tests can read back what the app reported.
 */
package com.atinternet.tracker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the AT Internet (Xiti) analytics SDK's Tracker, which the registry does not
 * serve. It sends nothing: it keeps the screens, clicks and actions it is given, in order, so that
 * a test can read them back.
 */
public class Tracker {

    private final List<String> screens = new ArrayList<>();
    private final List<String> clicks = new ArrayList<>();
    private final List<String> actions = new ArrayList<>();

    /**
     * The context is not needed, since nothing is sent.
     */
    public Tracker(Context context) {
    }

    /**
     * A screen was shown.
     */
    public synchronized void sendScreen(String name) {
        screens.add(name);
    }

    /**
     * A button was clicked.
     */
    public synchronized void sendClick(String name) {
        clicks.add(name);
    }

    /**
     * A navigation action was taken.
     */
    public synchronized void sendAction(String name) {
        actions.add(name);
    }

    /**
     * The screens sent so far, oldest first (a copy).
     */
    public synchronized List<String> getScreens() {
        return new ArrayList<>(screens);
    }

    /**
     * The clicks sent so far, oldest first (a copy).
     */
    public synchronized List<String> getClicks() {
        return new ArrayList<>(clicks);
    }

    /**
     * The actions sent so far, oldest first (a copy).
     */
    public synchronized List<String> getActions() {
        return new ArrayList<>(actions);
    }
}
