/*
 * Lists log severities; ERROR is the only level defined.
 */
package io.sentry;

public enum SentryLevel {
    ERROR
}
