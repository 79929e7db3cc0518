package sn.ai.libcoremodel.manage.listener;

/**
 * Answer of a text-to-speech request: onSuccess gets the playable audio address.
 */
public interface AudioToTextCallback {

    default void onStart() {
    }

    default void onSuccess(String audioPath) {
    }

    default void onError() {
    }
}
