package net.syvodor.snap.camera;

import android.graphics.Color;

final class HideOverlayRunnable implements Runnable {
    final CameraView view;

    HideOverlayRunnable(CameraView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Makes view.coverPaint fully transparent and redraws, except when its color is exactly
        // opaque white.
        if (view.coverPaint.getColor() != Color.WHITE) {
            view.coverPaint.setAlpha(0);
            view.invalidate();
        }
    }
}
