/*
 * Adapts the static AppModule.provideTracker to a Factory. get() fetches a context from its
 * provider and constructs a Tracker on it, while the static proxy takes the context directly.
 */
package de.ixletec.talenthero.injection.module;

import android.content.Context;

import com.atinternet.tracker.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new Tracker for the provided context on every get().
 */
public final class AppModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    // Each call runs the Tracker constructor again, so two get() calls yield two separate Tracker
    // objects.
    return Preconditions.checkNotNull(
        AppModule.provideTracker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(Provider<Context> contextProvider) {
    return new AppModule_ProvideTrackerFactory(contextProvider);
  }

  /** Proxies {@link AppModule#provideTracker(Context)}. */
  public static Tracker proxyProvideTracker(Context context) {
    return AppModule.provideTracker(context);
  }
}
