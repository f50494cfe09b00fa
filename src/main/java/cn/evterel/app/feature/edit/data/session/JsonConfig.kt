/*
 * Shared Json settings that accept unknown keys and lenient syntax and skip null properties.
 */
package cn.evterel.app.feature.edit.data.session

import kotlinx.serialization.json.JsonBuilder

internal val JsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}
