package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class CoroutineIntrinsics extends IntrinsicsKt__IntrinsicsJvmKt {
    /**
     * Returns the shared marker a suspending function yields when it actually suspends.
     */
    public static final Object getCOROUTINE_SUSPENDED() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
