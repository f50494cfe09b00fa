/*
 * Four-state camera permission status, where Unknown is the starting value before any check or
 * request.
 */
package cn.evterel.app.feature.common.camera.permission;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 相机权限状态。[Unknown] 是初始探测态。
 */
public enum CameraPermissionStatus {

    /** 未请求 / 状态未探测。 */
    Unknown,

    /** 已授权。 */
    Granted,

    /** 已拒绝，仍可再次请求。 */
    Denied,

    /** 已永久拒绝。 */
    DeniedPermanently;

    /**
     * List of all four constants in declaration order, as returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
