package net.syvodor.snap.camera;

public interface PictureCallback {

  /**
   * Shared no-op instance to use where no picture callback is set, instead of null.
   */
  PictureCallback NULL = new NoOpPictureCallback();

  /**
   * Called after a picture has been taken, with the picture data.
   *
   * @param image            Image data of the picture.
   * @param imageOrientation Orientation value of the image.
   */
  void onPictureTaken(byte[] image, int imageOrientation);
}
