/*
 * Declares an emit that takes a value and a Kotlin Continuation.
 */
package newhome;

import kotlin.coroutines.Continuation;

public interface FlowEmitter {
    Object emit(Object value, Continuation continuation);
}
