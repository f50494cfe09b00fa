/*
 * Back or front camera choice.
 */
package cn.evterel.app.feature.common.camera.platform;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** 镜头选择：后置 / 前置。 */
public enum CameraLens {
    /**
     * selectorForLens reads ordinals 0 and 1 as back and front, so keep this order.
     */
    Back,
    Front;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
