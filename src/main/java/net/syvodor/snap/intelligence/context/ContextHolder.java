/*
 * Wraps an Android Context in a final field, alongside a logger fetched from LoggerProvider when
 * constructed.
 */
package net.syvodor.snap.intelligence.context;

import android.content.Context;

import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public final class ContextHolder {

  private final Logger logger = LoggerProvider.getLogger();

  private final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
