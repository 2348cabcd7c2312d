/*
 * Supplies a RendererFactory built by DefaultModule.provideRendererFactory from a contour
 * detector, a page storage strategy and Android resources, each taken from its provider on every
 * get(). A null result is turned into a NullPointerException instead of being returned.
 */
package net.syvodor.snap.factory;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.compose.RendererFactory;

public final class PageComposerFactory implements Factory<RendererFactory> {
  private final DefaultModule module;

  private final Provider<ContourDetector> contourDetectorProvider;

  private final Provider<PageStoreStrategy> pageStoreProvider;

  private final Provider<Resources> resourcesProvider;

  @Override
  public RendererFactory get() {
    // The providers are called in order: contour detector, page store, then resources.
    RendererFactory provided =
        DefaultModule.provideRendererFactory(contourDetectorProvider.get(), pageStoreProvider.get(), resourcesProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides "
          + "method");
    }
    return provided;
  }

  private PageComposerFactory(DefaultModule module,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<PageStoreStrategy> pageStoreProvider,
      Provider<Resources> resourcesProvider) {
    // The asserts are checked only when assertions are enabled; the module is stored but never
    // read by get().
    assert module != null;
    this.module = module;
    assert contourDetectorProvider != null;
    this.contourDetectorProvider = contourDetectorProvider;
    assert pageStoreProvider != null;
    this.pageStoreProvider = pageStoreProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The only way to obtain an instance, since the constructor is private.
   */
  public static Factory<RendererFactory> create(DefaultModule module,
      Provider<ContourDetector> contourDetectorProvider,
      Provider<PageStoreStrategy> pageStoreProvider,
      Provider<Resources> resourcesProvider) {
    return
        new PageComposerFactory(module, contourDetectorProvider, pageStoreProvider, resourcesProvider);
  }
}
