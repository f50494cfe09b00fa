// Stand-in for the Baidu log-system SDK's LogType (no registry serves it): the kinds of log the
// crash collectors file.
package com.baidu.searchbox.logsystem.logsys;

public enum LogType {
    NONE,
    JAVA_CRASH,
    NATIVE_CRASH
}
