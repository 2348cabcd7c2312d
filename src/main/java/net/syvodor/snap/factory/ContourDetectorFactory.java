/*
 * Obtains the ContourDetector from DefaultModule.provideContourDetector, which takes no inputs, on
 * each get(); a null result throws NullPointerException. SdkComponentImpl doesn't cache it, so
 * each consumer's get() calls the provide method again.
 */
package net.syvodor.snap.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.syvodor.snap.lib.detector.ContourDetector;

public final class ContourDetectorFactory implements Factory<ContourDetector> {
  private final DefaultModule module;

  @Override public final ContourDetector get() {
    return Preconditions.checkNotNull(DefaultModule.provideContourDetector(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ContourDetectorFactory(DefaultModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<ContourDetector> create(DefaultModule module) {
    return new ContourDetectorFactory(module);
  }
}
