/*
 * Chooses how a document is composed from its file name and OCR status. JPEG names go to the JPEG
 * composer, and other names go to the OCR composer when OCR is due. A document with a positive
 * size gets a fresh DummyComposer instead of either non-OCR composer.
 */
package net.syvodor.snap.process.compose;

import javax.inject.Inject;

import net.syvodor.snap.entity.Document;
import net.syvodor.snap.entity.OcrStatus;
import net.syvodor.snap.util.device.DeviceUtils;

public final class DefaultComposerFactory
  implements ComposerFactory
{
  private final DeviceUtils deviceUtils;
  private final OcrComposer ocrComposer;
  private final SimpleComposer simpleComposer;
  private final JpegComposer jpegComposer;

  @Inject
  public DefaultComposerFactory(DeviceUtils deviceUtils, OcrComposer ocrComposer, SimpleComposer simpleComposer, JpegComposer jpegComposer)
  {
    this.deviceUtils = deviceUtils;
    this.ocrComposer = ocrComposer;
    this.simpleComposer = simpleComposer;
    this.jpegComposer = jpegComposer;
  }

  @Override
  public final Composer composerForDocument(Document document)
  {
    // Lower-casing makes the extension test case-insensitive: "Scan.JPG" becomes "scan.jpg" and
    // matches.
    String name = document.name.toLowerCase();
    Composer composer;
    if ((name.endsWith(".jpg")) || (name.endsWith(".jpeg")))
    {
      // A JPEG document larger than zero bytes gets a new DummyComposer; at size 0 the shared
      // JpegComposer is used.
      composer = document.size > 0L ? new ComposerFactory.DummyComposer() : this.jpegComposer;
    }
    else
    {
      OcrStatus ocrStatus = document.ocrStatus;
      // PENDING_FORCED and PENDING always pick OCR, and PENDING_ON_CHARGER picks it only while the
      // device is on the charger. Off the charger, that status falls through to the size check.
      if (ocrStatus == OcrStatus.PENDING_FORCED)
        composer = this.ocrComposer;
      else if (((ocrStatus == OcrStatus.PENDING_ON_CHARGER) && (this.deviceUtils.isDeviceOnCharger())) || (ocrStatus == OcrStatus.PENDING))
        composer = this.ocrComposer;
      else if (document.size > 0L)
        composer = new ComposerFactory.DummyComposer();
      else
        composer = this.simpleComposer;
    }
    return composer;
  }
}
