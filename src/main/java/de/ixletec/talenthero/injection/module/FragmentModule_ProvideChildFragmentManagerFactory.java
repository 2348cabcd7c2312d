/*
 * Adapts FragmentModule.provideChildFragmentManager to a Factory. get() calls the wrapped module,
 * which reads its fragment's getChildFragmentManager, and throws if that is null; the static proxy
 * makes the same call without the check.
 */
package de.ixletec.talenthero.injection.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module's fragment for its child FragmentManager on every get().
 */
public final class FragmentModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideChildFragmentManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // The manager is looked up on each get(), so it is always the child manager of the module's
    // fragment at that moment.
    return Preconditions.checkNotNull(
        module.provideChildFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(FragmentModule module) {
    return new FragmentModule_ProvideChildFragmentManagerFactory(module);
  }

  /** Proxies {@link FragmentModule#provideChildFragmentManager()}. */
  public static FragmentManager proxyProvideChildFragmentManager(FragmentModule instance) {
    return instance.provideChildFragmentManager();
  }
}
