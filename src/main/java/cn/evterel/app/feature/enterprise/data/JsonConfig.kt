package cn.evterel.app.feature.enterprise.data

import kotlinx.serialization.json.JsonBuilder

/**
 * 企业详情接口解析响应时使用的 Json 配置。
 */
internal object JsonConfig : (JsonBuilder) -> Unit {
    /**
     * detail() builds a fresh Json with this on every call, so changes here apply to every parse
     * of this response.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.h(true)
        builder.e(true)
        builder.g(false)
    }
}
