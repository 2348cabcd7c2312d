/*
 * run() reads the controller's fields directly, so it acts on their values at the moment it fires,
 * not when it was created.
 */
package net.syvodor.snap.camera;

/**
 * The delayed automatic shot: takes a picture without autofocus, unless the controller has been
 * disabled meanwhile or its callback takes the shot over (returns true). In those cases the pending
 * flag is cleared, so a later detection can schedule a new shot.
 */
final class AutosnappingShootRunnable implements Runnable {
    final AutoSnappingController controller;

    AutosnappingShootRunnable(AutoSnappingController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The && short-circuits, so while auto-snap is off the callback is never asked.
        if (controller.isAutoSnapEnabled && !controller.autoSnappingCallback.onAutoSnapping()) {
            controller.cameraView.takePicture(false);
        } else {
            controller.isAutosnappingShooting.set(false);
        }
    }
}
