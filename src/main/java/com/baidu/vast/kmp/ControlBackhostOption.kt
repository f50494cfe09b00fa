package com.baidu.vast.kmp

/**
 * 控制备用HOST策略开关
 * @param enabled 是否开启
 * @param domain 要管控的域名
 */
data class ControlBackhostOption(
    val enabled: Boolean,
    val domain: String
)
