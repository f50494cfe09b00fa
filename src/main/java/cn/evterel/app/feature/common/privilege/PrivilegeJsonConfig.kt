/*
 * Decoding settings for privilege responses; Json calls invoke, which delegates to configure.
 */
package cn.evterel.app.feature.common.privilege

import kotlinx.serialization.json.JsonBuilder

/** 权益解析 JSON 配置。 */
internal object PrivilegeJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) = configure(json)
    fun configure(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.explicitNulls = false
    }
}
