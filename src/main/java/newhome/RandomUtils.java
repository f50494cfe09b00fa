/*
 * Draws 64 random bits from a Kotlin Random and returns them as a plain signed long, with no
 * unsigned conversion.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public abstract class RandomUtils {
    public static final long nextULong(Random random) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        return random.nextLong();
    }
}
