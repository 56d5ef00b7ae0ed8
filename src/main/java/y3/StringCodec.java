/*
 * Converts strings to and from UTF-8 ByteBuffers.
 */
package y3;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Carries strings as UTF-8 bytes; null stays null both ways.
 */
public final class StringCodec implements MessageDecoder {
    @Override
    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Decoding reads from position to limit and advances the position, so decoding the same
        // buffer a second time gives an empty string.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public ByteBuffer encode(Object message) {
        // A message that is not a String fails the cast with ClassCastException.
        return message == null ? null : ByteBuffer.wrap(((String) message).getBytes(StandardCharsets.UTF_8));
    }
}
