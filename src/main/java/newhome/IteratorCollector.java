/*
 * Abstract suspending collector: collect passes a Kotlin Sequence's iterator to the subclass's
 * collectIterator and maps a finished run to Unit, while subclasses also supply emit.
 */
package newhome;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.Sequence;

public abstract class IteratorCollector {
    public abstract Object collectIterator(Iterator it, Continuation continuation);

    public abstract Object emit(Object obj, Continuation continuation);

    public final Object collect(Sequence sequence, Continuation continuation) {
        // One iterator is created per collect call.
        Object collectIterator = collectIterator(sequence.iterator(), continuation);
        // Pass the suspension marker through; otherwise collection finished synchronously.
        return collectIterator == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectIterator : Unit.INSTANCE;
    }
}
