// Stand-in for the self-upgrade SDK's download states.
package com.baidu.clientupdate.download;

public enum DownloadState {
    MEAGESTART,
    FINISH,
    PAUSE,
    CANCEL,
    FAILED,
}
