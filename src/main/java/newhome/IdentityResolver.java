/*
 * Single-method interface; identity takes a Kotlin Continuation and returns an untyped Object.
 */
package newhome;

import kotlin.coroutines.Continuation;

public interface IdentityResolver {
    Object identity(Continuation continuation);
}
