package cn.evterel.app.feature.common.camera.platform;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/** 闪光灯模式三态，与 CameraX [ImageCapture.FLASH_MODE_*] 一一对应。 */
public enum CameraFlashMode {
    Off,
    On,
    Auto;

    /**
     * flashModeToInt relies on this declaration order; reordering breaks the CameraX mapping.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
