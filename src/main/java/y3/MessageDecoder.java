/*
 * Converts between ByteBuffer messages and objects in both directions.
 */
package y3;

import java.nio.ByteBuffer;

/**
 * A channel's codec.
 */
public interface MessageDecoder {
    Object decode(ByteBuffer message);

    ByteBuffer encode(Object message);
}
