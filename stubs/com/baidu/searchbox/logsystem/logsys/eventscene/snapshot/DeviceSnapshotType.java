// Stand-in for the Baidu log-system SDK's device snapshot kinds (no registry serves it).
package com.baidu.searchbox.logsystem.logsys.eventscene.snapshot;

public enum DeviceSnapshotType {
    DEVICE_INFO,
    DEVICE_APP_LOGCAT,
    DEVICE_APP_DB_INFO,
    DEVICE_GUP_MEM,
    DEVICE_ION_MEM,
    DEVICE_BUILD_PROC,
    DEVICE_LINUX_KERNEL_VERSION
}
