/*
 * Builds a DefaultComposerFactory for Dagger from providers of the device utilities and the OCR,
 * simple and JPEG composers. It calls each provider on every get, so every call yields a new
 * factory holding whatever instances those providers hand out. The constructor is private and is
 * reached through create.
 */
package net.syvodor.snap.process.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.syvodor.snap.util.device.DeviceUtils;

public final class DefaultComposerFactoryProvider
  implements Factory
{
  private final Provider<DeviceUtils> deviceUtils;
  private final Provider<OcrComposer> ocrComposer;
  private final Provider<SimpleComposer> simpleComposer;
  private final Provider<JpegComposer> jpegComposer;

  @Override
  public final Object get()
  {
    // Argument order follows the DefaultComposerFactory constructor: device utilities, OCR
    // composer, simple composer, then JPEG composer.
    return new DefaultComposerFactory(this.deviceUtils.get(), this.ocrComposer.get(), this.simpleComposer.get(), this.jpegComposer.get());
  }

  private DefaultComposerFactoryProvider(Provider<DeviceUtils> deviceUtils, Provider<OcrComposer> ocrComposer, Provider<SimpleComposer> simpleComposer, Provider<JpegComposer> jpegComposer)
  {
    // These checks run only when assertions are enabled.
    assert (deviceUtils != null);
    this.deviceUtils = deviceUtils;
    assert (ocrComposer != null);
    this.ocrComposer = ocrComposer;
    assert (simpleComposer != null);
    this.simpleComposer = simpleComposer;
    assert (jpegComposer != null);
    this.jpegComposer = jpegComposer;
  }

  public static Factory<DefaultComposerFactory> create(Provider<DeviceUtils> deviceUtils, Provider<OcrComposer> ocrComposer, Provider<SimpleComposer> simpleComposer, Provider<JpegComposer> jpegComposer)
  {
    return new DefaultComposerFactoryProvider(deviceUtils, ocrComposer, simpleComposer, jpegComposer);
  }
}
