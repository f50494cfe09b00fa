package com.baidu.vast.kmp

/**
 * 边下边播模块设置首屏高水位，云端转码已转码和转码中设置不同高水位
 */
data class FirstHighWaterMark(
    val transcodedMs: Int,
    val transcodingMs: Int
)
