/*
 * Interface for types that expose a Kotlin coroutine context.
 */
package newhome;

public interface CoroutineScopeHolder {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}
