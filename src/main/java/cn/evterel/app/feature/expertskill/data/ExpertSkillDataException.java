/*
 * Same shape as the API exception: an unchecked IllegalStateException whose constructor rejects a
 * null message after passing it to super.
 */
package cn.evterel.app.feature.expertskill.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ExpertSkillDataException extends IllegalStateException {
    public static final int $stable = 8;

    public ExpertSkillDataException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
