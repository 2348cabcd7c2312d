/*
 * Holds the activity it was built with and, on each call, returns that activity's support
 * FragmentManager, so objects built for the activity share its manager.
 */
package de.ixletec.talenthero.injection.module;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import de.ixletec.talenthero.injection.scope.PerActivity;

/**
 * Bindings of one activity. BaseActivity builds it with itself.
 */
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
