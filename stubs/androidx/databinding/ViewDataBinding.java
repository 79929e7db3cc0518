// Hand-written stand-in for the androidx data-binding runtime (not served in any registry).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

import sn.ai.brarodex.R;

/**
 * Base of the generated bindings. Finds the bound views of an inflated layout by their tags
 * ("layout/NAME_0" on the root, "binding_N" on bound views) and ids, listens to the observables the
 * binding reads, and re-runs executeBindings on the main thread when one of them changes.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final int REBIND = 1, HALTED = 2, REBOUND = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            // This stub runs the bindings as soon as the message arrives, unlike the androidx
            // runtime, which on API 19 and up first checks that the root is attached to a window
            // and otherwise waits for it to attach before binding.
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> mRebindCallbacks;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mRebindHalted;
    private boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // A component that is not a DataBindingComponent fails here with a ClassCastException in
        // this stub, unlike the androidx runtime, which throws IllegalArgumentException for it
        // (null passes in both).
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view != null ? (ViewDataBinding) view.getTag(R.id.dataBinding) : null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed with this owner, and pending bindings wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>() {
                @Override
                public void onNotifyCallback(OnRebindCallback callback, ViewDataBinding sender, int mode, Void unused) {
                    if (mode == REBIND) {
                        if (!callback.onPreBind(sender)) {
                            sender.mRebindHalted = true;
                        }
                    } else if (mode == HALTED) {
                        callback.onCanceled(sender);
                    } else {
                        callback.onBound(sender);
                    }
                }
            });
        }
        mRebindCallbacks.add(listener);
    }

    /** A binding of an included layout: its rebinds are run by this (the containing) binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules executePendingBindings on the main thread (once, and not before the owner is started). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub always posts the rebind to a main-looper Handler, unlike the androidx runtime,
        // which on API 16 and up posts a Choreographer frame callback, so here the bindings are
        // not run in step with the next frame.
        MAIN.post(mRebindRunnable);
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        if (mRebindCallbacks != null) {
            mRebindCallbacks.notifyCallbacks(this, REBIND, null);
            if (mRebindHalted) {
                mRebindCallbacks.notifyCallbacks(this, HALTED, null);
            }
        }
        if (!mRebindHalted) {
            executeBindings();
            if (mRebindCallbacks != null) {
                mRebindCallbacks.notifyCallbacks(this, REBOUND, null);
            }
        }
        mIsExecutingPendingBindings = false;
    }

    /** Stops listening to every observed field. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            if (mLocalFieldObservers[i] != null) {
                mLocalFieldObservers[i].unregister();
                mLocalFieldObservers[i] = null;
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return register(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /** Listens to target under the local field id instead of what was there; false if unchanged. */
    private boolean register(int localFieldId, Object target) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == target) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) {
            return listener != null;
        }
        mLocalFieldObservers[localFieldId] = new FieldListener(this, localFieldId, target);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Collects the root, the tagged and the id'd views, and binds the included layouts. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, "binding_".length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = index >= 0 && includes != null ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            for (int j = 0; layouts != null && j < layouts.length && !included; j++) {
                int slot = includes.indexes[index][j];
                // This stub binds an included layout only when the child's tag is exactly
                // "layout/NAME_0", so it handles only includes whose root is a single view, unlike
                // the androidx runtime, which also binds includes whose root is a merge and gives
                // the binding all the sibling views tagged in turn.
                if (bindings[slot] == null && ("layout/" + layouts[j] + "_0").equals(child.getTag())) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][j]);
                    included = true;
                }
            }
            if (!included) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    /** The layouts included under each bound view: their names, binding slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Listens to one observed field for a binding, which it holds weakly. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;
        private LifecycleOwner owner;
        private final ObservableList.OnListChangedCallback<ObservableList> listCallback =
                new ObservableList.OnListChangedCallback<ObservableList>() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        changed(0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        changed(0);
                    }
                };

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                ((ObservableList) target).addOnListChangedCallback(listCallback);
            } else {
                setLifecycleOwner(binding.mLifecycleOwner);
            }
        }

        /** LiveData is observed only while the binding has an owner. */
        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (target instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                if (owner != null) {
                    liveData.removeObserver(this);
                }
                owner = lifecycleOwner;
                if (lifecycleOwner != null) {
                    liveData.observe(lifecycleOwner, this);
                }
            }
        }

        void unregister() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback(listCallback);
            } else {
                ((LiveData<?>) target).removeObserver(this);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(propertyId);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        private void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    /** Runs the bindings left pending while the lifecycle owner was not started. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding owner = binding.get();
            if (event == Lifecycle.Event.ON_START && owner != null) {
                owner.executePendingBindings();
            }
        }
    }
}
