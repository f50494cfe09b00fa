/*
 * Random wrapper with no state of its own: every call fetches ThreadLocalRandom.current() for the
 * calling thread, so one instance can be shared across threads without contention.
 */
package newhome;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomWrapper extends WrappedRandom {
    @Override
    public Random getImpl() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }

    @Override
    public double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public int nextInt(int origin, int bound) {
        // ThreadLocalRandom throws IllegalArgumentException unless origin < bound; the result lies
        // in [origin, bound), e.g. nextInt(1, 7) yields 1 to 6.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }
}
