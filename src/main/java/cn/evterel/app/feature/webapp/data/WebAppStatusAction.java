package cn.evterel.app.feature.webapp.data;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

public enum WebAppStatusAction {
    /**
     * These values are upper case, unlike those in WebAppPublishStatus, and getValue returns them
     * exactly as written.
     */
    Publish("PUBLISH"),
    Offline("OFFLINE"),
    Delete("DELETE");

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WebAppStatusAction(String value) {
        this.value = value;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
