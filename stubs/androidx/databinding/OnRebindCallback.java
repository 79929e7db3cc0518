// Hand-written stand-in for the androidx data-binding runtime (not served in any registry).
package androidx.databinding;

/** Hears a binding's pending rebinds; onPreBind returning false halts the rebind (onCanceled follows). */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
