package sn.ai.libcoremodel.bus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shared holder of bus subscriptions; clear() disposes every one added so far.
 */
public class RxSubscriptions {

    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        subscriptions.add(disposable);
    }

    public static void clear() {
        subscriptions.clear();
    }
}
