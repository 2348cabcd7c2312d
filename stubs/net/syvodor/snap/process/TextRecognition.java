/*
 * Stand-in for the scanner SDK's text recognition (OCR) front, which runs on the native OCR engine
 * (not in this tree). The code here only builds it (DefaultModule) and hands it out
 * (ScanbotSDK.textRecognition()), so the stand-in keeps what it is given; the scan manager is not
 * built until asked for.
 */
package net.syvodor.snap.process;

import dagger.Lazy;

import io.scanbot.sap.SapManager;

import net.syvodor.snap.intelligence.ScanManager;

public class TextRecognition {

    final SapManager sapManager;
    final Lazy<ScanManager> scanManager;

    public TextRecognition(SapManager sapManager, Lazy<ScanManager> scanManager) {
        this.sapManager = sapManager;
        this.scanManager = scanManager;
    }
}
