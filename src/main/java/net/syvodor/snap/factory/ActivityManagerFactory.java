/*
 * Looks up the system ActivityManager from the Application held in an AppModule2 each time get()
 * is called; create is the only way to build one.
 */
package net.syvodor.snap.factory;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule2 appModule;

  @Override public final ActivityManager get() {
    ActivityManager systemService = (ActivityManager) appModule.application.getSystemService(Context.ACTIVITY_SERVICE);
    // getSystemService can return null; that case ends here with UnsupportedOperationException
    // rather than the NullPointerException of checkNotNull.
    if (systemService == null) {
      throw new UnsupportedOperationException("Could not retrieve ActivityManager");
    }
    return Preconditions.checkNotNull(systemService,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ActivityManagerFactory(AppModule2 appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<ActivityManager> create(AppModule2 appModule) {
    return new ActivityManagerFactory(appModule);
  }
}
