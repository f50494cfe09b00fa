package com.baidu.vast.kmp

/**
 * 分片合并，时间戳纠偏起始偏移 与结束偏移
 */
data class PlayOffset(
    val startMs: Long,
    val endMs: Long
)
