/*
 * Sets the same three Json options as LenientJsonConfig, with one opt-in covering the whole
 * property.
 */
package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

@OptIn(ExperimentalSerializationApi::class)
internal val LenientJsonConfigAlt: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}
