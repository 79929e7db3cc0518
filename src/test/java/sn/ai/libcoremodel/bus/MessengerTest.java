/*
 * Plain unit tests of Messenger delivery, without an Android runtime. A registration under a token
 * receives only sends with that token and, when typed, only payloads of that type. A registration
 * by type receives only untokened sends of that type, until the recipient is unregistered. The
 * shared received list records deliveries in order.
 */
package sn.ai.libcoremodel.bus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MessengerTest {

    private final Messenger messenger = new Messenger();
    private final List<Object> received = new ArrayList<>();

    @Test
    public void deliversByTokenOnlyToThatToken() {
        Object recipient = new Object();
        messenger.register(recipient, "end_talk", () -> received.add("end_talk"));
        messenger.register(recipient, "viewPager_height", Integer.class, received::add);

        messenger.sendNoMsg("end_talk");
        messenger.sendNoMsg("other");
        messenger.send(12, "viewPager_height");
        messenger.send(13, "other");
        // The String is dropped because of the Integer type, and 14, sent without a token, finds
        // no type registration.
        messenger.send("not an Integer", "viewPager_height");
        messenger.send(14);

        assertEquals(Arrays.asList("end_talk", 12), received);
    }

    @Test
    public void deliversByTypeUntilUnregistered() {
        Object recipient = new Object();
        messenger.register(recipient, String.class, received::add);

        messenger.send("first");
        messenger.send(1);
        messenger.send("tokened", "token");
        messenger.unregister(recipient);
        messenger.send("after unregister");

        assertEquals(Collections.singletonList("first"), received);
    }
}
