// Stand-in for the P2P SDK's process check result (com.baidu.library.ProcessDetect).
package com.baidu.library;

public enum ProcessDetect {
    SKIP,
    ALIVE,
    DEAD
}
