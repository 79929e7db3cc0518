// Hand-written stand-in for the androidx data-binding runtime (not served in any registry).
package androidx.databinding;

import java.io.Serializable;

/** Holds one value and notifies its callbacks when a different value is set. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    /** A field whose callbacks also fire whenever one of the dependencies changes. */
    public ObservableField(Observable... dependencies) {
        OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        // new ObservableField<>(null) lands here with a null array: a field without dependencies
        if (dependencies == null) {
            return;
        }
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(callback);
        }
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
