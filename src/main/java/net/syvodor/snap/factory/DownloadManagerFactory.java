/*
 * Looks up the system DownloadManager from the AppModule2's Application on each get();
 * SdkComponentImpl wraps it in DoubleCheck, so the lookup happens once.
 */
package net.syvodor.snap.factory;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule2 appModule;

  @Override public final DownloadManager get() {
    // getSystemService can return null, which checkNotNull turns into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull((DownloadManager) appModule.application.getSystemService(Context.DOWNLOAD_SERVICE),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  private DownloadManagerFactory(AppModule2 appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<DownloadManager> create(AppModule2 appModule) {
    return new DownloadManagerFactory(appModule);
  }
}
