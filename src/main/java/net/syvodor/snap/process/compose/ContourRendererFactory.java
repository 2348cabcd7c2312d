/*
 * Creates a new ContourPageRenderer on every createRenderer call. All renderers it makes share the
 * one contour detector, page store and resources received at injection, so any state those hold is
 * common to all of them.
 */
package net.syvodor.snap.process.compose;

import android.content.res.Resources;

import javax.inject.Inject;

import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.persistence.PageStoreStrategy;

public final class ContourRendererFactory
  implements RendererFactory
{
  private final ContourDetector contourDetector;
  private final PageStoreStrategy pageStore;
  private final Resources resources;

  @Inject
  public ContourRendererFactory(ContourDetector contourDetector, PageStoreStrategy pageStore, Resources resources)
  {
    this.contourDetector = contourDetector;
    this.pageStore = pageStore;
    this.resources = resources;
  }

  @Override
  public final PageBitmapRenderer createRenderer()
  {
    return new ContourPageRenderer(this.contourDetector, this.pageStore, this.resources);
  }
}
