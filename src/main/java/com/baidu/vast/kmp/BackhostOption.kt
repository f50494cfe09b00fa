package com.baidu.vast.kmp

/**
 * 备用HOST策略开关
 * @param enabled 是否开启
 * @param ioTimeoutMs IO超时上限
 * @param dnsTimeoutMs DNS超时上限
 */
data class BackhostOption(
    val enabled: Boolean,
    val ioTimeoutMs: Long,
    val dnsTimeoutMs: Long
)
