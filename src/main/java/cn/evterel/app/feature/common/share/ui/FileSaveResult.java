package cn.evterel.app.feature.common.share.ui;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/** 文件保存结果。 */
public enum FileSaveResult {
    SAVED,
    FAILED,
    PERMISSION_DENIED;

    /**
     * Created once at class load from values(). getEntries returns this same object every time.
     */
    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
