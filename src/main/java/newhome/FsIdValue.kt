package newhome

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The text of a JSON string or number value; null for JSON null. */
fun extractText(value: JsonPrimitive): String? = value.contentOrNull

/** The element as a JSON primitive (JSON null included), or null when it is an object or array. */
fun jsonPrimitiveOrNull(element: JsonElement): JsonPrimitive? = element as? JsonPrimitive

/** The element as a JSON array, or null when it is anything else. */
fun jsonArrayOrNull(element: JsonElement): JsonArray? = element as? JsonArray
