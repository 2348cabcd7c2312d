/*
 * Supplies the Application's AssetManager by calling getAssets() on each get(); a null result
 * throws NullPointerException with the given message.
 */
package net.syvodor.snap.factory;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerFactory implements Factory<AssetManager> {
  private final AppModule2 appModule;

  @Override public final AssetManager get() {
    return Preconditions.checkNotNull(appModule.application.getAssets(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The assert guards a null module only when assertions are enabled; otherwise a null module
   * fails at the first get().
   */
  private AssetManagerFactory(AppModule2 appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<AssetManager> create(AppModule2 appModule) {
    return new AssetManagerFactory(appModule);
  }
}
