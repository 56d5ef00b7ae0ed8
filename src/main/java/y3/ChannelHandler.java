/*
 * Receives a decoded message and answers it by calling reply on a ReplyAdapter.
 */
package y3;

import N0.ReplyAdapter;

/**
 * Handles a decoded message of a channel and answers it through the reply.
 */
public interface ChannelHandler {
    void handle(Object message, ReplyAdapter reply);
}
