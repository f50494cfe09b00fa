/*
 * Platform checks that ask PlatformDetector on every call and compare against one enum constant.
 */
package newhome;

import cn.evterel.app.foundation.platform.Platform;

public abstract class PlatformUtils {
    public static final boolean isAndroid() {
        return PlatformDetector.getPlatform() == Platform.Android;
    }

    public static final boolean isIOS() {
        return PlatformDetector.getPlatform() == Platform.IOS;
    }
}
