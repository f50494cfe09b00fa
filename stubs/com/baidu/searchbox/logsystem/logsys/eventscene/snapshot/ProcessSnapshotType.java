// Stand-in for the Baidu log-system SDK's ProcessSnapshotType (no registry serves it): the kinds of
// process snapshot a crash log can carry, as the crash collectors name them.
package com.baidu.searchbox.logsystem.logsys.eventscene.snapshot;

public enum ProcessSnapshotType {
    PROCESS_UI_TRACE,
    PROCESS_RUNNING_STATUS,
    PROCESS_STATUS,
    PROCESS_MAPS,
    PROCESS_SMAPS,
    PROCESS_FILE_DESCRIPTOR,
    PROCESS_MEMORY_STATUS,
    PROCESS_THREAD_LIST
}
