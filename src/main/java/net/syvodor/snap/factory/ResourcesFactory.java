/*
 * Supplies the Application's Resources on each get() and rejects null with NullPointerException;
 * SdkComponentImpl caches the result and passes it to the renderer and document processor
 * factories.
 */
package net.syvodor.snap.factory;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule2 appModule;

  @Override public final Resources get() {
    return Preconditions.checkNotNull(appModule.application.getResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ResourcesFactory(AppModule2 appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<Resources> create(AppModule2 appModule) {
    return new ResourcesFactory(appModule);
  }
}
