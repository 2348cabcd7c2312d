/*
 * Supplies the Application stored in an AppModule2 on each get(); SdkComponentImpl caches it with
 * DoubleCheck.
 */
package net.syvodor.snap.factory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule2 appModule;

  @Override public final Application get() {
    // A null application throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(appModule.application, "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  private ApplicationFactory(AppModule2 appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<Application> create(AppModule2 appModule) {
    return new ApplicationFactory(appModule);
  }
}
