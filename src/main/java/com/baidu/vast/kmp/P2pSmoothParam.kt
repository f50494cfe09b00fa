package com.baidu.vast.kmp

/**
 * p2p智能加速参数
 */
data class P2pSmoothParam(
    val type: String,
    val md5: String
)
