/*
 * Logger whose methods do nothing; LoggerProvider uses it until another logger is set.
 */
package net.syvodor.snap.util.log;

/**
 * Logger that drops everything.
 */
public class StubLogger implements Logger {

    @Override
    public void logMethod() {
    }

    @Override
    public void logException(Throwable throwable) {
    }

    @Override
    public void d(String tag, String message) {
    }
}
