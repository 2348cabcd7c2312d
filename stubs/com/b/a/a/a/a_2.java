/*
 * Stand-in for an unidentified native-resource disposer library (obfuscated package com.b.a.a.a),
 * under the names its only caller, net.syvodor.snap.lib.detector.ContourDetector, uses: a_2 is
 * something that can be disposed.
 */
package com.b.a.a.a;

public interface a_2 {

    /**
     * Releases what this object holds.
     */
    void dispose();
}
