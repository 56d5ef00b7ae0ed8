/*
 * Streams JSON text to a Writer, using a stack of scope codes to decide which separator each token
 * needs. writeDeferredName and beforeValue write the comma or colon and advance the innermost
 * code. close checks the innermost code, pops it and writes the bracket. A name waits in
 * deferredName until its value arrives, so a name left without a value can be refused when the
 * scope closes.
 */
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * A streaming JSON writer. Its callers push and close the array and object scopes themselves, so
 * the scope codes below are shared with them. An IOException from the Writer surfaces as
 * UncheckedIOException.
 */
public final class JsonWriter {
    /**
     * Each EMPTY and NONEMPTY pair records whether the next element needs a leading comma;
     * DANGLING_NAME marks an object whose written name still awaits its colon and value.
     */
    public static final int EMPTY_ARRAY = 1;
    public static final int NONEMPTY_ARRAY = 2;
    public static final int EMPTY_OBJECT = 3;
    private static final int DANGLING_NAME = 4;
    public static final int NONEMPTY_OBJECT = 5;
    private static final int EMPTY_DOCUMENT = 6;
    private static final int NONEMPTY_DOCUMENT = 7;

    public final Writer out;
    /**
     * Room for 32 nested scopes; stackSize counts the live entries, and entry 0 holds the document
     * scope from construction.
     */
    public int[] stack = new int[32];
    public int stackSize;
    /**
     * In this class, lenient only permits more than one top-level value.
     */
    public boolean lenient;
    public String deferredName;

    public JsonWriter(Writer out) {
        this.out = out;
        // The bottom document entry lets beforeValue treat the top level like any other scope.
        stack[stackSize++] = EMPTY_DOCUMENT;
    }

    /**
     * Writes the waiting name, if there is one, and leaves the object awaiting its value.
     */
    public void writeDeferredName() {
        if (deferredName == null) {
            return;
        }
        int scope = stack[stackSize - 1];
        // After {"a":1 the scope is NONEMPTY_OBJECT, so the next name gets a comma; the first
        // name, written in EMPTY_OBJECT, gets none.
        if (scope == NONEMPTY_OBJECT) {
            write(",");
        } else if (scope != EMPTY_OBJECT) {
            throw new IllegalStateException("Nesting problem.");
        }
        // DANGLING_NAME makes the following beforeValue write the colon and mark the object
        // nonempty.
        stack[stackSize - 1] = DANGLING_NAME;
        string(deferredName);
        deferredName = null;
    }

    /**
     * Readies the stream for a value in the innermost scope.
     */
    public void beforeValue() {
        switch (stack[stackSize - 1]) {
            case NONEMPTY_DOCUMENT:
                // A second top-level value, such as 2 after 1, throws unless lenient is set.
                if (!lenient) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                break;
            case EMPTY_DOCUMENT:
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                stack[stackSize - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                write(",");
                break;
            case DANGLING_NAME:
                write(":");
                stack[stackSize - 1] = NONEMPTY_OBJECT;
                break;
            // Reached for a value written directly into an object with no pending name, as in {
            // followed by 1.
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    public void nullValue() {
        writeDeferredName();
        beforeValue();
        write("null");
    }

    /**
     * Writes the text as a quoted JSON string.
     */
    public void string(String value) {
        StringBuilder quoted = new StringBuilder(value.length() + 2).append('"');
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '"':
                case '\\':
                    quoted.append('\\').append(ch);
                    break;
                case '\n':
                    quoted.append("\\n");
                    break;
                case '\r':
                    quoted.append("\\r");
                    break;
                case '\t':
                    quoted.append("\\t");
                    break;
                default:
                    if (ch < 0x20) {
                        // Other control characters get a four-hex-digit escape, so char 1 is
                        // written as backslash, u and 0001.
                        quoted.append(String.format("\\u%04x", (int) ch));
                    } else {
                        quoted.append(ch);
                    }
            }
        }
        write(quoted.append('"').toString());
    }

    /**
     * Closes the innermost scope, which must be one of the two codes given.
     */
    public void close(int empty, int nonempty, char bracket) {
        int scope = stack[stackSize - 1];
        // An object still at DANGLING_NAME fails this check too, because 4 matches neither object
        // code.
        if (scope != empty && scope != nonempty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (deferredName != null) {
            throw new IllegalStateException("Dangling name: " + deferredName);
        }
        stackSize--;
        write(String.valueOf(bracket));
    }

    private void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
