/*
 * Six log levels declared from Verbose to Assert, so ordinals and compareTo follow that order.
 */
package cn.evterel.app.foundation.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 日志级别枚举。
 */
public enum LogLevel {

    /** 详细日志。 */
    Verbose,

    /** 调试日志。 */
    Debug,

    /** 信息日志。 */
    Info,

    /** 警告日志。 */
    Warn,

    /** 错误日志。 */
    Error,

    /** 断言日志。 */
    Assert;

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
