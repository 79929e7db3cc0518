/*
 * A MutableLiveData that delivers each value set through setValue at most once. setValue raises a
 * pending flag, and the wrapper that observe installs clears it before passing the value on.
 * Because the first wrapper to see the flag consumes it, only one observer receives each value,
 * even when several are registered.
 */
package sn.ai.libcoremodel.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * description: 只能被一处监听的live data
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    /**
     * This is true from setValue until a wrapped observer consumes the value; compareAndSet does
     * the check and the clear as one step.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Registration still goes ahead, and the warning only flags that additional observers will
        // usually miss values.
        if (hasActiveObservers()) {
            LogUtils.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            // A value set before any observer attaches stays pending, so the first observer to
            // become active still receives it once.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     * 使用void时调用一次setValue()方法获取value
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
