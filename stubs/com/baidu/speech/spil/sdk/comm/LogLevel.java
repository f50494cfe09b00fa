// Stand-in for the RTC SDK's log levels (com.baidu.speech.spil.sdk.comm.LogLevel); getValue is the
// level handed to the native log.
package com.baidu.speech.spil.sdk.comm;

public enum LogLevel {
    SPIL_SDK_LOG_LEVEL_VERBOSE(0),
    SPIL_SDK_LOG_LEVEL_DEBUG(1),
    SPIL_SDK_LOG_LEVEL_INFO(2),
    SPIL_SDK_LOG_LEVEL_WARNING(3),
    SPIL_SDK_LOG_LEVEL_ERROR(4),
    SPIL_SDK_LOG_LEVEL_NON(5);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
