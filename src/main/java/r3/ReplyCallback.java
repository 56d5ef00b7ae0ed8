/*
 * Accepts the ByteBuffer that ReplyAdapter builds from a handler's answer.
 */
package r3;

import java.nio.ByteBuffer;

/**
 * Takes the encoded answer to one message; the host hands it in with the message.
 */
public interface ReplyCallback {
    void reply(ByteBuffer reply);
}
