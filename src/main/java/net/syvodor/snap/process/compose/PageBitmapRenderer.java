/*
 * Produces a Bitmap for a given page; failures surface as IOException.
 */
package net.syvodor.snap.process.compose;

import android.graphics.Bitmap;

import java.io.IOException;

import net.syvodor.snap.entity.Page;

public abstract interface PageBitmapRenderer
{
  public abstract Bitmap render(Page page)
    throws IOException;
}
