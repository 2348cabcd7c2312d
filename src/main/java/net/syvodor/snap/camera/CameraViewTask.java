/*
 * Runnable that, when run, calls notifyCameraOpened on the camera view it holds.
 */
package net.syvodor.snap.camera;

final class CameraViewTask implements Runnable {
    final CameraView view;

    CameraViewTask(CameraView view) {this.view = view;}

    @Override
    public final void run() {
        view.notifyCameraOpened();
    }
}
