/*
 * Holds the Application that every appModule-based factory reads.
 */
package net.syvodor.snap.factory;

import android.app.Application;

public class AppModule2 {
  final Application application;

  public AppModule2(Application application) {
    this.application = application;
  }
}
