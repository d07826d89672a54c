package unnamed;

/**
 * Static entry points that forward to the coroutine helpers.
 */
public abstract class CoroutineBridge extends CoroutineBase {
   /**
    * Each method here only delegates, so the behaviour, including null handling, is that of the
    * called helper.
    */
   public static CoroutineContinuation createCoroutine(CoroutineBlock block, Object receiver, CoroutineContinuation completion) {
      return CoroutineSupport.createCoroutine(block, receiver, completion);
   }

   public static CoroutineContinuation intercepted(CoroutineContinuation continuation) {
      return CoroutineSupport.intercepted(continuation);
   }

   public static Object suspendedMarker() {
      return CoroutineBase.suspendedMarker();
   }
}
