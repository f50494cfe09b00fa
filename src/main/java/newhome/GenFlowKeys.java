/*
 * Builds the text-generation flow key from a tob flag and a device type. The prefix comes from the
 * flag and the platform segment from the device type.
 */
package newhome;

import cn.evterel.app.foundation.sse.SseDeviceType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class GenFlowKeys {
    /**
     * 生文 flowKey：按端隔离。
     */
    public static final String genFlowKey(SseDeviceType mDeviceType, boolean mIsTob) {
        Intrinsics.checkNotNullParameter(mDeviceType, "deviceType");
        String mPrefix = mIsTob ? "kukutob_" : "kuku_";

        String mPlatform;
        // The three PC types map to "pc", and Android and iOS both map to "na"; for example,
        // ANDROID with mIsTob true yields kukutob_na_genflowpro_v1.
        switch (mDeviceType) {
            case WEB:
                mPlatform = "web";
                break;
            case PC_WINDOWS:
            case PC_MAC:
            case PC_LINUX:
                mPlatform = "pc";
                break;
            case ANDROID:
            case IOS:
                mPlatform = "na";
                break;
            // Reached for an enum constant not listed above; it throws instead of returning a key.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return mPrefix + mPlatform + "_genflowpro_v1";
    }
}
