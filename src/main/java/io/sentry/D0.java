/*
 * Declares a token-level JSON writer whose methods chain because each returns the writer.
 * JsonValueSerializer uses it to write whole values, and callers must pair each begin with its
 * matching end.
 */
package io.sentry;

/**
 * Writes a JSON document one token at a time. Each method returns the writer itself.
 */
public interface D0 {
    D0 a(long value);

    D0 b(Number value);

    D0 c(double value);

    D0 d();

    D0 e(String value);

    // begins an object
    D0 f();

    // lets b() and c() write non-finite numbers
    void g(boolean lenient);

    // writes any value
    D0 i(ILogger logger, Object value);

    D0 k(Boolean value);

    // writes null
    D0 l();

    // ends an array
    D0 m();

    // names the next member of the object
    D0 n(String name);

    D0 o(boolean value);

    // begins an array
    D0 p();

    // ends an object
    D0 r();
}
