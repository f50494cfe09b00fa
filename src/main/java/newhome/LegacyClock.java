package newhome;

import kotlin.time.Clock;
import kotlin.time.Instant;

/**
 * Android version of [Clock] backed by [System.currentTimeMillis].
 */
public final class LegacyClock implements Clock {
    public LegacyClock() { }

    @Override
    public Instant now() {
        // Millisecond precision only; the sub-millisecond part of the instant is always zero.
        return Instant.Companion.fromEpochMilliseconds(java.lang.System.currentTimeMillis());
    }
}
