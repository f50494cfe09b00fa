package cn.evterel.app.feature.common.camera.platform;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/** 镜头选择：后置 / 前置。 */
public enum CameraLens {
    Back,
    Front;

    /**
     * selectorForLens relies on Back first and Front second.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
