/*
 * Holds a channel's name and codec in public final fields; ReplyAdapter reads the codec to encode
 * answers.
 */
package M2;

import y3.MessageDecoder;

/**
 * A named channel whose messages the codec turns into objects and back.
 */
public final class MessageChannel {
    public final String name;
    public final MessageDecoder codec;

    public MessageChannel(String name, MessageDecoder codec) {
        this.name = name;
        this.codec = codec;
    }
}
