/*
 * Contract for the SDK's logging: method traces, exceptions and tagged debug messages.
 */
package net.syvodor.snap.util.log;

/**
 * Logging interface of the SDK. The implementation in use comes from {@link LoggerProvider}.
 */
public interface Logger {

    /**
     * Logs that the calling method has been entered.
     */
    void logMethod();

    void logException(Throwable throwable);

    void d(String tag, String message);
}
