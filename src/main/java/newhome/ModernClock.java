/*
 * Supplies the current time as a kotlin.time.Instant converted from java.time.Instant.now().
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Clock;
import kotlin.time.Instant;

/**
 * Android O version of [Clock] backed by [java.time.Instant].
 */
public final class ModernClock implements Clock {
    public ModernClock() { }

    @Override
    public Instant now() {
        java.time.Instant instant = java.time.Instant.now();
        // Kotlin null check on the platform return value before converting it.
        Intrinsics.checkNotNullExpressionValue(instant, "now(...)");
        return InstantConversionsKt.toKotlinInstant(instant);
    }
}
