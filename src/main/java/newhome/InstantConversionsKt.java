/*
 * Converts between java.time.Instant and kotlin.time.Instant by carrying epoch seconds and
 * nanosecond-of-second across unchanged. Either function throws NullPointerException on a null
 * receiver.
 */
package newhome;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public abstract class InstantConversionsKt {
    public static final Instant toJavaInstant(kotlin.time.Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Instant instantOfEpochSecond = Instant.ofEpochSecond(instant.getEpochSeconds(), instant.getNanosecondsOfSecond());
        Intrinsics.checkNotNullExpressionValue(instantOfEpochSecond, "ofEpochSecond(...)");
        return instantOfEpochSecond;
    }

    public static final kotlin.time.Instant toKotlinInstant(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        return kotlin.time.Instant.Companion.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
    }
}
