/*
 * Decodes settings reply text with one shared JSON setup that skips unknown keys and accepts
 * lenient syntax.
 */
package newhome

import kotlinx.serialization.json.Json

private val settingsJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}

/** Decodes a settings reply body. */
fun parseJson(text: String): SettingsEnvelope = settingsJson.decodeFromString(SettingsEnvelope.serializer(), text)
