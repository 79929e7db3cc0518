/*
 * Ties the removal of an ObservableList change callback to the lifetime of an owner object.
 * register wraps the owner in a weak reference that is enqueued on one shared queue once the owner
 * is collected. A background thread waits on that queue and removes the callback from its list.
 * The thread is started lazily and started again if it has died.
 */
package app.collection;

import androidx.databinding.ObservableList;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakListCallbackRegistry {
    /**
     * One queue serves every WeakCallbackRef.
     */
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();
    public static ReaperThread reaperThread;

    /** Removes list callbacks whose owners have been garbage collected. */
    public static class ReaperThread extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    // remove() blocks until a reference is enqueued; an interrupt ends the thread.
                    Reference reference = referenceQueue.remove();
                    if (reference instanceof WeakCallbackRef) {
                        ((WeakCallbackRef) reference).unregister();
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * Only arranges removal; adding the callback to the list is up to the caller. The returned
     * reference must stay strongly reachable, because a reference that is itself collected is
     * never enqueued and the callback is never removed.
     */
    public static WeakReference register(Object callbackOwner, ObservableList observableList, ObservableList.OnListChangedCallback onListChangedCallback) {
        if (reaperThread == null || !reaperThread.isAlive()) {
            reaperThread = new ReaperThread();
            reaperThread.start();
        }
        return new WeakCallbackRef(callbackOwner, observableList, onListChangedCallback);
    }

    public static class WeakCallbackRef extends WeakReference {
        /**
         * The list and callback are held strongly so unregister still works after the owner is
         * gone.
         */
        public final ObservableList.OnListChangedCallback callback;
        public final ObservableList list;

        public WeakCallbackRef(Object callbackOwner, ObservableList observableList, ObservableList.OnListChangedCallback onListChangedCallback) {
            super(callbackOwner, WeakListCallbackRegistry.referenceQueue);
            this.list = observableList;
            this.callback = onListChangedCallback;
        }

        public void unregister() {
            this.list.removeOnListChangedCallback(this.callback);
        }
    }
}
