/*
 * Static helpers for data binding: one builds a readable error when a variable cannot be bound,
 * one requires the main thread, and one finds the LifecycleOwner for a view.
 */
package app.collection;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class BindingUtils {
    public static void throwBindFailure(ViewDataBinding binding, int variableId, int layoutId) {
        // Resolves the layout resource name and the BR variable name so the message names both.
        String resourceName = binding.getRoot().getContext().getResources().getResourceName(layoutId);
        String xmlRefName = DataBindingUtil.convertBrIdToString(variableId);
        throw new IllegalStateException("Could not bind variable '" + xmlRefName + "' in layout '" + resourceName + "'");
    }

    public static void checkMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        Thread thread = mainLooper.getThread();
        // The main thread is found by comparing with the thread of the main Looper; any other
        // caller gets an exception.
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        LifecycleOwner lifecycleOwner;
        ViewDataBinding dataBinding = DataBindingUtil.findBinding(view);
        // The owner set on the view's binding is preferred. The view's Context is used only when
        // that is absent and the Context is itself a LifecycleOwner, and otherwise null is
        // returned.
        if (dataBinding != null) {
            lifecycleOwner = dataBinding.getLifecycleOwner();
        } else {
            lifecycleOwner = null;
        }
        Context context = view.getContext();
        if (lifecycleOwner == null && (context instanceof LifecycleOwner)) {
            return (LifecycleOwner) context;
        }
        return lifecycleOwner;
    }
}
