/*
 * Adapts a java.util.Random to the Kotlin Random API. Subclasses provide getImpl, and each method
 * forwards to it, so the sequence, the seeding and the thread behaviour all follow that instance.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public abstract class WrappedRandom extends Random {
    public abstract java.util.Random getImpl();

    @Override // kotlin.random.Random
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override // kotlin.random.Random
    public byte[] nextBytes(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Fills the caller's array in place and returns that same array.
        getImpl().nextBytes(array);
        return array;
    }

    @Override // kotlin.random.Random
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override // kotlin.random.Random
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override // kotlin.random.Random
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override // kotlin.random.Random
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override // kotlin.random.Random
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override // kotlin.random.Random
    public int nextBits(int bitCount) {
        // Draws one 32-bit value and keeps its top bitCount bits; for example, bitCount 8 yields a
        // value from 0 to 255.
        return RandomKt.takeUpperBits(getImpl().nextInt(), bitCount);
    }
}
