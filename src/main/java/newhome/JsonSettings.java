/*
 * Single-instance configuration block applied to a kotlinx.serialization JsonBuilder; invoke casts
 * its argument, so a non-builder argument throws ClassCastException.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettings implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    @Override
    public Object invoke(Object obj) {
        configure((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Unknown keys are skipped, quoting rules relaxed, and default-valued properties omitted
        // when encoding.
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setLenient(true);
        $this$Json.setEncodeDefaults(false);
    }
}
