/*
 * Configures a kotlinx.serialization Json builder to ignore unknown keys, accept lenient input and
 * not require explicit nulls.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import kotlinx.serialization.json.JsonBuilder

/**
 * Json 构建配置。
 */
internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
    }
}
