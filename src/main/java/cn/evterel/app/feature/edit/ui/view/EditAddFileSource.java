/*
 * The four places a file can be added from, in declaration order; getEntries returns one shared
 * list of them.
 */
package cn.evterel.app.feature.edit.ui.view;

import kotlin.enums.EnumEntries;

public enum EditAddFileSource {
    Camera,
    PhotoVideo,
    WechatFile,
    PhoneFile;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
