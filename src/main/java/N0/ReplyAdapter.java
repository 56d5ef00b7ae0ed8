/*
 * Turns a handler's answer object into bytes with the owner's channel codec, then passes those
 * bytes to the reply callback.
 */
package N0;

import M2.MessageChannel;
import io.sentry.q1_2;
import r3.ReplyCallback;

/**
 * Encodes a handler's answer with the owner's channel codec and hands the bytes to the callback.
 */
public final class ReplyAdapter {
    private final q1_2 owner;
    private final ReplyCallback callback;

    public ReplyAdapter(q1_2 owner, ReplyCallback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
    }

    public void reply(Object answer) {
        // The owner's j must be a MessageChannel, otherwise this cast throws ClassCastException.
        callback.reply(((MessageChannel) owner.j).codec.encode(answer));
    }
}
