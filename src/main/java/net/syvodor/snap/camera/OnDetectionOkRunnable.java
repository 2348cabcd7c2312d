/*
 * Runnable that, when run, calls onDetectionOK on the auto-snapping controller reached through the
 * given result handler.
 */
package net.syvodor.snap.camera;

final class OnDetectionOkRunnable implements Runnable {
    final AutoSnappingController.AutoSnapResultHandler controller;

    OnDetectionOkRunnable(
            AutoSnappingController.AutoSnapResultHandler controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.autoSnappingController.onDetectionOK();
    }
}
