package sn.ai.libcoremodel.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sn.ai.libcoremodel.binding.command.BindingAction;
import sn.ai.libcoremodel.binding.command.BindingConsumer;

/**
 * In-process message bus between view models and views. A recipient registers by token (a String
 * such as "end_talk"), by token and message type, or by message type alone; delivery is synchronous
 * on the sender's thread and lasts until unregister(recipient).
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Runs action on each sendNoMsg(token).
     */
    public void register(Object recipient, Object token, BindingAction action) {
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    /**
     * Hands each send(message, token) whose message is a tClass to consumer.
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, tClass, null, consumer));
    }

    /**
     * Hands each send(message) without token whose message is a tClass to consumer.
     */
    public <T> void register(Object recipient, Class<T> tClass, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, null, tClass, null, consumer));
    }

    public void send(Object message) {
        send(message, null);
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration r : registrations) {
            if (r.consumer != null && equalTokens(r.token, token) && r.type.isInstance(message)) {
                ((BindingConsumer<Object>) r.consumer).call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Registration r : registrations) {
            if (r.action != null && equalTokens(r.token, token)) {
                r.action.call();
            }
        }
    }

    public void unregister(Object recipient) {
        for (Registration r : registrations) {
            if (r.recipient == recipient) {
                registrations.remove(r);
            }
        }
    }

    private static boolean equalTokens(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action,
                BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
