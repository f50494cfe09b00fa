/*
 * Singleton answering whether PlatformDetector reports the current platform as Platform.IOS.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformInfo {

    public static final PlatformInfo INSTANCE = new PlatformInfo();

    public final boolean isIos() {
        return PlatformDetector.getPlatform() == cn.evterel.app.foundation.platform.Platform.IOS;
    }
}
