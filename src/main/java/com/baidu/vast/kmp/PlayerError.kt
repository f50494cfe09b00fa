package com.baidu.vast.kmp

/**
 * 播放器错误信息
 */
data class PlayerError(
    val code: PlayerErrorCode,
    val message: String? = null,
    val nativeCode: Int? = null
)
