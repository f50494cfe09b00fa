package com.baidu.vast.kmp

/**
 * HttpDns策略开关
 * @param enabled 是否开启
 * @param ipv4 httpdns 服务器ipv4地址
 * @param ipv6 httpdns 服务器ipv6地址
 */
data class HttpDnsOption(
    val enabled: Boolean,
    val ipv4: String,
    val ipv6: String
)
