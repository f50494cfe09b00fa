// Stand-in for the P2P SDK's service restart result (com.baidu.library.ServiceStart).
package com.baidu.library;

public enum ServiceStart {
    SKIP,
    SUCCESS,
    FAILED
}
