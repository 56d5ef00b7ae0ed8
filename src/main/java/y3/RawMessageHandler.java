/*
 * Declares the entry point that receives undecoded message bytes together with their reply
 * callback.
 */
package y3;

import r3.ReplyCallback;

import java.nio.ByteBuffer;

/**
 * Takes the raw bytes of a message that the host delivers, with the callback for its answer.
 */
public interface RawMessageHandler {
    void q(ByteBuffer message, ReplyCallback reply);
}
