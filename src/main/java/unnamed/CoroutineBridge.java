/*
 * createCoroutine returns a continuation that runs block on receiver only once it is resumed, and
 * reports the result to completion. intercepted wraps a continuation with its context's
 * interceptor. suspendedMarker gives the sentinel that a suspending call returns when it has
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Static entry points that forward to the coroutine helpers.
 */
public abstract class CoroutineBridge {
   public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
      return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
   }

   public static Continuation intercepted(Continuation continuation) {
      return IntrinsicsKt.intercepted(continuation);
   }

   public static Object suspendedMarker() {
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }
}
