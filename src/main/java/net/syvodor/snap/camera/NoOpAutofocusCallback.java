/*
 * Autofocus callback whose onAutoFocusCompleted ignores the event and does nothing.
 */
package net.syvodor.snap.camera;

final class NoOpAutofocusCallback
        implements CameraView.AutofocusCallback {
    // do nothing
    @Override
    public final void onAutoFocusCompleted() {
    }
}
