/*
 * Checks that q1_2, built from a MessageChannel with a StringCodec and a handler lambda, turns
 * each UTF-8 buffer it is given into a String, passes it to the handler, and encodes the handler's
 * answer for the reply callback. When the handler throws, the reply is null and an error is logged
 * under the channel's tag. The deliver helper feeds both tests and collects every decoded reply in
 * the replies list.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import M2.MessageChannel;
import y3.StringCodec;

@RunWith(RobolectricTestRunner.class)
public class MessageChannelTest {
    /**
     * JUnit makes a new test instance per test method, so this list starts empty in each test.
     */
    private final List<String> replies = new ArrayList<>();

    private void deliver(q1_2 handler, String message) {
        // The reply callback turns the returned buffer back into a String but keeps null as null,
        // so the failure test can tell a null reply apart from an empty one.
        handler.q(ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8)),
                reply -> replies.add(reply == null ? null : StandardCharsets.UTF_8.decode(reply).toString()));
    }

    @Test
    public void answersEachMessageThroughTheCodec() {
        q1_2 handler = new q1_2(new MessageChannel("upper", new StringCodec()),
                (message, reply) -> reply.reply(((String) message).toUpperCase()));
        deliver(handler, "hi");
        deliver(handler, "again");
        // Replies arrive in delivery order, one per message, each upper-cased by the handler.
        assertEquals(List.of("HI", "AGAIN"), replies);
    }

    @Test
    public void failingHandlerGetsNullReplyAndLogs() {
        q1_2 handler = new q1_2(new MessageChannel("broken", new StringCodec()), (message, reply) -> {
            throw new IllegalStateException("boom");
        });
        deliver(handler, "hi");
        assertEquals(1, replies.size());
        assertNull(replies.get(0));
        // The tag is "BasicMessageChannel#" followed by the channel name, here "broken".
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("BasicMessageChannel#broken").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Failed to handle message", item.msg);
        assertTrue(item.throwable instanceof IllegalStateException);
    }
}
