package net.syvodor.snap.process.draft;

/**
 * Turns what was snapped into document drafts. The SDK provides one (DefaultModule) and an app may
 * set its own (ScanbotSDKInitializer.documentDraftExtractor); the code here only passes it around.
 */
public interface DocumentDraftExtractor {
}
