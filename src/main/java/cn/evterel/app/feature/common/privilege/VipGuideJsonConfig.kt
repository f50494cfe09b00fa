/*
 * Decoding settings for member guide responses; Json calls invoke, which delegates to configure.
 */
package cn.evterel.app.feature.common.privilege

import kotlinx.serialization.json.JsonBuilder

/** 会员引导 JSON 配置。 */
internal object VipGuideJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(json: JsonBuilder) = configure(json)
    fun configure(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.explicitNulls = false
    }
}
