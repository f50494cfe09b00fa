/*
 * Holds the launch source for the whole process in one static field that starts as "direct". Each
 * non-blank value passed to setSource replaces it, and getCurrent returns whatever was stored
 * last.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class UbcLaunchSource {
    public static final cn.evterel.app.foundation.ubc.UbcLaunchSource INSTANCE = new UbcLaunchSource();
    public static final java.lang.String PUSH = "push";
    public static final java.lang.String SHARE = "share";
    public static final java.lang.String DIRECT = "direct";
    /**
     * Volatile so that a source set on one thread is seen by getCurrent on any other thread.
     */
    private static volatile java.lang.String reported = DIRECT;
    public static final int $stable = 8;
    
    private UbcLaunchSource() {
        super();
    }
    
    /**
     * 设置本次启动来源。
     * 空白值忽略。
     */
    public final void setSource(java.lang.String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Blank input such as "" or "   " keeps the previous source instead of clearing it.
        if (StringsKt.isBlank(source)) {
            return;
        }
        reported = source;
    }
    
    /**
     * 获取当前启动来源。
     */
    public final java.lang.String getCurrent() {
        return reported;
    }
}
