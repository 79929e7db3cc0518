/*
 * Gives Java code Kotlin's COROUTINE_SUSPENDED marker, which a suspending function returns to
 * signal that it suspended.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineIntrinsics {
    public static final Object getCOROUTINE_SUSPENDED() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
