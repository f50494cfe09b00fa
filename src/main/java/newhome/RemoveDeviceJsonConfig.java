/*
 * Kotlin builder block for removal parsing with the same settings as DeviceListJsonConfig: it
 * ignores unknown keys, is lenient, and omits nulls when encoding.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class RemoveDeviceJsonConfig implements Function1 {
    public static final RemoveDeviceJsonConfig INSTANCE = new RemoveDeviceJsonConfig();

    @Override
    public Object invoke(Object obj) {
        // Untyped Function1 entry point; it casts the argument, applies the settings and returns
        // Unit.
        invoke((JsonBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder DeviceApi) {
        Intrinsics.checkNotNullParameter(DeviceApi, "$this$Json");
        DeviceApi.setIgnoreUnknownKeys(true);
        DeviceApi.setLenient(true);
        DeviceApi.setExplicitNulls(false);
    }
}
