package newhome;

import java.time.Instant;

/**
 * Both directions carry whole seconds plus nanoseconds of the second, so the conversion drops no
 * precision.
 */
public abstract class InstantConversionsKt {
    public static final Instant toJavaInstant(kotlin.time.Instant instant) {
        x27.i(instant, "<this>");
        Instant instantOfEpochSecond = Instant.ofEpochSecond(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        x27.h(instantOfEpochSecond, "ofEpochSecond(...)");
        return instantOfEpochSecond;
    }

    public static final kotlin.time.Instant toKotlinInstant(Instant instant) {
        x27.i(instant, "<this>");
        return kotlin.time.Instant.Companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
    }
}
