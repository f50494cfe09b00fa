/*
 * Sets the Json options for layout responses: unknown keys are ignored and lenient syntax is
 * accepted.
 */
package cn.evterel.app.feature.edit.data.layout

import kotlinx.serialization.json.JsonBuilder

/**
 * 布局响应解析所用的 Json 配置。
 */
object LayoutJsonConfig {
    fun configure(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.prettyPrint = false
    }
}
