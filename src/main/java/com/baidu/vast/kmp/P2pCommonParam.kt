package com.baidu.vast.kmp

/**
 * p2p数据源基础参数
 */
data class P2pCommonParam(
    val ipPort: String,
    val path: String,
    val fsid: String,
    val resourceType: P2pResourceType,
    val uk: String,
    val puk:String
)
