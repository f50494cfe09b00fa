/*
 * Enumerates five phases (Idle, Starting, Running, Interrupted, Failed); getEntries returns them
 * in declaration order.
 */
package cn.evterel.app.feature.common.camera.platform;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CameraRunPhase {
    Idle,
    Starting,
    Running,
    Interrupted,
    Failed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
