/*
 * Returns the default SharedPreferences of the AppModule2's Application on each get(). Given the
 * same Application, this is the store ScanbotSDKInitializer writes its license key and blob paths
 * into.
 */
package net.syvodor.snap.factory;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule2 appModule;

  @Override public final SharedPreferences get() {
    // A null store throws NullPointerException with this message.
    return Preconditions.checkNotNull(PreferenceManager.getDefaultSharedPreferences(appModule.application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SharedPreferencesFactory(AppModule2 appModule) {  
    assert appModule != null;
    this.appModule = appModule;
  }

  public static Factory<SharedPreferences> create(AppModule2 appModule) {
    return new SharedPreferencesFactory(appModule);
  }
}
