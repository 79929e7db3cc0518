package sn.ai.libcoremodel.manage.listener;

/**
 * Events of an AudioPlayer. Each caller overrides only the events it needs.
 */
public interface OnPlayListener {

    /** Prepared; the duration in milliseconds. */
    default void onPrepared(long duration) {
    }

    default void onDuration(long duration) {
    }

    default void onStart() {
    }

    /** The position played so far, in milliseconds. */
    default void onProgress(long progress) {
    }

    /** Buffered share of a stream, in percent. */
    default void onBufferingUpdate(long percent) {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onCompletion() {
    }

    default void onError(String message) {
    }
}
