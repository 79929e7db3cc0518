// Hand-written stand-in for the androidx data-binding runtime (not served in any registry).
package androidx.databinding;

/** Dispatches ObservableList changes; the argument is {start, count} or {from, to, count}. */
public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    private static final int ALL = 0, CHANGED = 1, INSERTED = 2, MOVED = 3, REMOVED = 4;

    /**
     * This stub passes each change as a new int array; the androidx registry passes pooled
     * ListChanges objects instead. Callbacks receive the same start, to and count.
     */
    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                                             int type, int[] args) {
                    switch (type) {
                        case CHANGED:
                            callback.onItemRangeChanged(sender, args[0], args[1]);
                            break;
                        case INSERTED:
                            callback.onItemRangeInserted(sender, args[0], args[1]);
                            break;
                        case MOVED:
                            callback.onItemRangeMoved(sender, args[0], args[1], args[2]);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, args[0], args[1]);
                            break;
                        default:
                            callback.onChanged(sender);
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new int[]{start, count});
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new int[]{start, count});
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new int[]{from, to, count});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new int[]{start, count});
    }
}
