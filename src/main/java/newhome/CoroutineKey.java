/*
 * Singleton key for looking up an IdentityContextElement in a coroutine context.
 */
package newhome;

public final class CoroutineKey implements kotlin.coroutines.CoroutineContext.Key<IdentityContextElement> {
    public static final CoroutineKey INSTANCE = new CoroutineKey();
}
