/*
 * Four home display sources, each paired with a fixed lowercase string value read through
 * getValue, with the enum entries list built once from values() and returned by getEntries.
 */
package cn.evterel.app.feature.home;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HomeDisplaySource {
    AppOpen("app_open"),
    SidebarNewTask("sidebar_new_task"),
    ConversationBack("conversation_back"),
    TopRightNewTask("top_right_new_task_icon");

    private final String value;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    HomeDisplaySource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
