/*
 * Shared Json builder settings that skip unknown keys, accept lenient syntax, and do not require
 * nulls to be written explicitly.
 */
package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder

internal val LenientJsonConfig: JsonBuilder.() -> Unit = {
    @OptIn(ExperimentalSerializationApi::class)
    ignoreUnknownKeys = true
    @OptIn(ExperimentalSerializationApi::class)
    isLenient = true
    @OptIn(ExperimentalSerializationApi::class)
    explicitNulls = false
}
