/*
 * Kotlin LongIterator that walks a long array in order, starting from an index of zero.
 */
package newhome;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayIterator extends LongIterator {
  public int index;
  public final long[] array;

  public LongArrayIterator(long[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    this.array = array;
  }

  @Override
  public boolean hasNext() {
    return index < array.length;
  }

  @Override
  public long nextLong() {
    try {
      return array[index++];
    } catch (ArrayIndexOutOfBoundsException e) {
      // Undoes the increment so index stays at array.length after the failed call, which keeps
      // hasNext false.
      index--;
      throw new NoSuchElementException(e.getMessage());
    }
  }
}
