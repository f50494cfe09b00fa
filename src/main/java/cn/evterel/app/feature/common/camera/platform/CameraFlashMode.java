/*
 * Three flash modes mapped to CameraX flash constants.
 */
package cn.evterel.app.feature.common.camera.platform;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** 闪光灯模式三态，与 CameraX [ImageCapture.FLASH_MODE_*] 一一对应。 */
public enum CameraFlashMode {
    /**
     * flashModeToInt switches on ordinal, so reordering these constants changes the mapping.
     */
    Off,
    On,
    Auto;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
