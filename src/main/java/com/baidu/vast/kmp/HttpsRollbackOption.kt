package com.baidu.vast.kmp

/**
 * https自动回滚策略开关
 * @param enabled 是否开启
 * @param allUseHttp 是否按照http请求
 * @param rollbackTimeMs 强制回滚HTTP时长阈值（单位：ms）
 * @param maxCount 强制回滚HTTP后请求数阈值（单位：次数）
 */
data class HttpsRollbackOption(
    val enabled: Boolean,
    val allUseHttp: Boolean,
    val rollbackTimeMs: Long,
    val maxCount: Int
)
