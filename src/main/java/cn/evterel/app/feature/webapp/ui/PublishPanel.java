package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

enum PublishPanel {

    Publish,

    PublishSuccess,

    Visibility,

    Domain,

    Name;

    /**
     * Built once from values(); reordering the constants above changes this list and each
     * ordinal().
     */
    private static final ObservableMessageList entries = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return entries;
    }
}
