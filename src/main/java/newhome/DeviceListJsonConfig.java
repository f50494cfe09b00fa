package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListJsonConfig implements nk5 {
    public static final DeviceListJsonConfig INSTANCE = new DeviceListJsonConfig();

    @Override
    public Object invoke(Object obj) {
        invoke((a57) obj);
        return soe.a;
    }

    /**
     * Applies the same three builder options as RemoveDeviceJsonConfig; keep both in step.
     */
    public final void invoke(a57 DeviceApi) {
        Intrinsics.checkNotNullParameter(DeviceApi, "$this$Json");
        DeviceApi.h(true);
        DeviceApi.e(true);
        DeviceApi.g(false);
    }
}
