/*
 * Supplies the AppModule2's Application as the Context, so the Context and Application bindings
 * resolve to the same object; get() throws NullPointerException if it is null.
 */
package net.syvodor.snap.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule2 appModule;

  @Override public final Context get() {
    return Preconditions.checkNotNull(appModule.application, "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  private ContextFactory(AppModule2 appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<Context> create(AppModule2 appModule) {
    return new ContextFactory(appModule);
  }
}
