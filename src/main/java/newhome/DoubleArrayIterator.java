/*
 * Walks a double array from index 0 upward as a Kotlin DoubleIterator, returning each element
 * once. hasNext and nextDouble share the index field, and the array reference is kept as given, so
 * later writes to it show up.
 */
package newhome;

import java.util.NoSuchElementException;
import kotlin.collections.DoubleIterator;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleArrayIterator extends DoubleIterator {
    public int index;
    public final double[] array;

    public DoubleArrayIterator(double[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public double nextDouble() {
        try {
            double[] values = this.array;
            int current = this.index;
            this.index = current + 1;
            return values[current];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at the array length after an overrun, keeping
            // hasNext false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
