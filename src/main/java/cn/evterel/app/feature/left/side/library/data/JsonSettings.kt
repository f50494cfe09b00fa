/*
 * Shared JSON decoder options that tolerate unknown keys, lenient syntax and omitted nulls.
 */
package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.json.JsonBuilder

internal val JsonSettings: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}
