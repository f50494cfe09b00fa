package cn.evterel.app.feature.left.side.library.data;

import newhome.ObservableMessageList;

/**
 * Each mode carries an explicit int code, so reordering the constants does not change getCode
 * values.
 */
public enum FileManagerAsync {

    Sync(0),
    Adaptive(1),
    Async(2);

    private static final ObservableMessageList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int code;

    FileManagerAsync(int code) {
        this.code = code;
    }

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }
}
