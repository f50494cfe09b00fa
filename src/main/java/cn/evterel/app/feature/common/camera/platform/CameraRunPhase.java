package cn.evterel.app.feature.common.camera.platform;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum CameraRunPhase {
    Idle,
    Starting,
    Running,
    Interrupted,
    Failed;

    /**
     * Built from values(), so entries follow declaration order.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
