/*
 * TimerTask that, each time the timer fires it, sets the handler's intervalEnabled flag to true
 * and never clears it.
 */
package net.syvodor.snap.camera;

import java.util.TimerTask;

final class IntervalEnableTask extends TimerTask {

    final BarcodeDetectorFrameHandler handler;

    IntervalEnableTask(BarcodeDetectorFrameHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.intervalEnabled.set(true);
    }
}
