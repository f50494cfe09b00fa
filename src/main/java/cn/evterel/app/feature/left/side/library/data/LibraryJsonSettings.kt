/*
 * Supplies the Json builder action used to decode responses: unknown keys are ignored, lenient
 * syntax is accepted, and explicit nulls are off.
 */
package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.json.JsonBuilder

/**
 * 解析接口响应所用的 Json 构建配置。
 */
class LibraryJsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.configure()
    }

    private fun JsonBuilder.configure() {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }
}
