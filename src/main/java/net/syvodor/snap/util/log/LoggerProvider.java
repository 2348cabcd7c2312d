/*
 * Static holder for the SDK's Logger. It starts with a StubLogger and can be replaced at any time
 * through setLogger.
 */
package net.syvodor.snap.util.log;

/**
 * Holds the SDK's logger. Until ScanbotSDKInitializer installs another one, it is a
 * {@link StubLogger}, so nothing is logged. Classes read the logger when they are created, so a
 * logger set later applies to objects created after it.
 */
public final class LoggerProvider {

    /**
     * volatile, so a logger set on one thread is seen by getLogger on other threads without
     * locking.
     */
    private static volatile Logger logger = new StubLogger();

    private LoggerProvider() {
    }

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger logger) {
        LoggerProvider.logger = logger;
    }
}
