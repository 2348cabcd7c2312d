/*
 * Builds a BaseComposerFactory for Dagger from a SimpleComposer provider and a JpegComposer
 * provider, fetching both on each get, so every call makes a new factory object. The private
 * constructor leaves create as the only way to build one.
 */
package net.syvodor.snap.process.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseComposerFactoryProvider
  implements Factory
{
  private final Provider<net.syvodor.snap.process.compose.SimpleComposer> simpleComposer;
  private final Provider<JpegComposer> jpegComposer;

  @Override
  public final Object get()
  {
    return new BaseComposerFactory(this.simpleComposer.get(), this.jpegComposer.get());
  }

  private BaseComposerFactoryProvider(Provider<net.syvodor.snap.process.compose.SimpleComposer> simpleComposer, Provider<JpegComposer> jpegComposer)
  {
    // These checks run only when assertions are enabled.
    assert (simpleComposer != null);
    this.simpleComposer = simpleComposer;
    assert (jpegComposer != null);
    this.jpegComposer = jpegComposer;
  }

  public static Factory<BaseComposerFactory> create(Provider<net.syvodor.snap.process.compose.SimpleComposer> simpleComposer, Provider<JpegComposer> jpegComposer)
  {
    return new BaseComposerFactoryProvider(simpleComposer, jpegComposer);
  }
}
