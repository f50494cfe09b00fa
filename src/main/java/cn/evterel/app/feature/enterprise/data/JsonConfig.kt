/*
 * Holds the Json builder settings used when decoding the enterprise detail response.
 */
package cn.evterel.app.feature.enterprise.data

import kotlinx.serialization.json.JsonBuilder

/**
 * 企业详情接口解析响应时使用的 Json 配置。
 */
internal object JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) = configureJson(builder)

    private fun configureJson(json: JsonBuilder) {
        // Unknown fields are skipped, and missing nullable fields decode as null.
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.explicitNulls = false
    }
}
