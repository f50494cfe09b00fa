package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveDeviceJsonConfig implements nk5 {
    public static final RemoveDeviceJsonConfig INSTANCE = new RemoveDeviceJsonConfig();

    @Override
    public Object invoke(Object obj) {
        invoke((a57) obj);
        return soe.a;
    }

    /**
     * Applies the same builder options as DeviceListJsonConfig, so both responses parse alike.
     */
    public final void invoke(a57 DeviceApi) {
        Intrinsics.checkNotNullParameter(DeviceApi, "$this$Json");
        DeviceApi.h(true);
        DeviceApi.e(true);
        DeviceApi.g(false);
    }
}
