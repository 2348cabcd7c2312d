/*
 * Stand-in for an unidentified native-resource disposer library (obfuscated package com.b.a.a.a),
 * under the names its only caller, net.syvodor.snap.lib.detector.ContourDetector, uses: b_2 ties a
 * Disposable (a_2) to a referent and runs it exactly once, either when a() releases it or when the
 * referent has been garbage collected, whichever comes first.
 */
package com.b.a.a.a;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class b_2 extends PhantomReference<Object> {

    private static final ReferenceQueue<Object> QUEUE = new ReferenceQueue<>();

    /**
     * Keeps every pending disposer reachable until it has run; a disposer that the collector took
     * would never be enqueued.
     */
    private static final Set<b_2> PENDING = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<b_2, Boolean>()));

    static {
        Thread reaper = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        ((b_2) QUEUE.remove()).a();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "disposer");
        reaper.setDaemon(true);
        reaper.start();
    }

    private final a_2 disposable;

    /**
     * The disposable must not refer to the referent, or the referent is never collected.
     */
    public b_2(Object referent, a_2 disposable) {
        super(referent, QUEUE);
        this.disposable = disposable;
        PENDING.add(this);
    }

    /**
     * Runs the disposable now, unless it has already run.
     */
    public void a() {
        if (PENDING.remove(this)) {
            clear();
            disposable.dispose();
        }
    }
}
