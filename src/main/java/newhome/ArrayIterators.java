package newhome;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/** Creates an [Iterator] that iterates over [array]. */
public abstract class ArrayIterators {

    public static final Iterator iteratorOf( Object[] array) {
        // A null array throws here, before any iterator is built.
        Intrinsics.checkNotNullParameter(array, "array");

        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

}
