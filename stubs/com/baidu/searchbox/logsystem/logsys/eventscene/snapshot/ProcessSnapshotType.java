// Stand-in for the Baidu log-system SDK's process snapshot kinds (no registry serves it).
package com.baidu.searchbox.logsystem.logsys.eventscene.snapshot;

public enum ProcessSnapshotType {
    PROCESS_MAPS,
    PROCESS_FILE_DESCRIPTOR,
    PROCESS_UI_TRACE,
    PROCESS_MEMORY_STATUS,
    PROCESS_THREAD_LIST,
    PROCESS_STATUS,
    PROCESS_RUNNING_STATUS,
    PROCESS_SMAPS
}
