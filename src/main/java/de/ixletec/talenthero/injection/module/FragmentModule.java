/*
 * Holds the fragment it was built with and exposes that fragment's child FragmentManager under the
 * ChildFragmentManager qualifier, which keeps it apart from the activity's unqualified
 * FragmentManager binding.
 */
package de.ixletec.talenthero.injection.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import de.ixletec.talenthero.injection.qualifier.ChildFragmentManager;
import de.ixletec.talenthero.injection.scope.PerFragment;

/**
 * Bindings of one fragment. BaseFragment builds it with itself.
 */
@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    @ChildFragmentManager
    FragmentManager provideChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }
}
