/*
 * Logs a printf-style message with a level and an optional throwable.
 */
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, Throwable throwable, String format, Object... args);
}
