/*
 * Wraps a continuation in a coroutine that carries a timeout in milliseconds, using the
 * continuation's own context. Running the coroutine as a Runnable cancels it with a
 * TimeoutCancellationException built from timeMillis, the context's Delay and this coroutine.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

public final class TimeoutCoroutine extends DirectContinuation implements Runnable {
  public final long timeMillis;

  public TimeoutCoroutine(long timeMillis, Continuation continuation) {
    super(continuation.getContext(), continuation);
    this.timeMillis = timeMillis;
  }

  @Override
  public String nameString$kotlinx_coroutines_core() {
    // Appends timeMillis to the inherited debug name.
    return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ")";
  }

  @Override
  public void run() {
    cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeMillis, DelayKt.getDelay(getContext()), this));
  }
}
