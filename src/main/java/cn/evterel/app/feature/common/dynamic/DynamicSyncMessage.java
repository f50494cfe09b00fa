/*
 * START and FINISH markers for each stage of the dynamic flow: the whole sync, list fetch,
 * download, install, launch, and the whole launch flow. Each of the six stages has exactly one
 * START constant and one FINISH constant.
 */
package cn.evterel.app.feature.common.dynamic;

import kotlin.enums.EnumEntries;

public enum DynamicSyncMessage {
    FLOW_SYNC_ALL_START,
    FLOW_SYNC_ALL_FINISH,
    GET_LIST_START,
    GET_LIST_FINISH,
    DOWNLOAD_START,
    DOWNLOAD_FINISH,
    INSTALL_START,
    INSTALL_FINISH,
    LAUNCH_START,
    LAUNCH_FINISH,
    FLOW_LAUNCH_START,
    FLOW_LAUNCH_FINISH;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
