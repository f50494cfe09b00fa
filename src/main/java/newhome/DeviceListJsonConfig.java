/*
 * Kotlin builder block passed to Json(...) for device-list parsing: it skips unknown keys, accepts
 * lenient JSON, and leaves null properties out when encoding.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class DeviceListJsonConfig implements Function1 {
    public static final DeviceListJsonConfig INSTANCE = new DeviceListJsonConfig();

    @Override
    public Object invoke(Object obj) {
        // Untyped Function1 entry point; it casts to JsonBuilder, applies the settings and returns
        // Unit as a Kotlin lambda must.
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
