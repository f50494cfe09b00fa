package newhome

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/** The text of a JSON string or number value; null for JSON null. */
fun extractText(value: JsonPrimitive): String? = value.contentOrNull

/** The text of a JSON string value; null for a number, boolean or null. */
fun stringValue(value: JsonPrimitive): String? = if (value.isString) value.content else null

/** The value of a JSON integer; null for anything else. */
fun intValue(value: JsonPrimitive): Int? = value.intOrNull

/** The element as a JSON primitive (JSON null included), or null when it is an object or array. */
fun jsonPrimitiveOrNull(element: JsonElement): JsonPrimitive? = element as? JsonPrimitive

/** The element as a JSON array, or null when it is anything else. */
fun jsonArrayOrNull(element: JsonElement): JsonArray? = element as? JsonArray

/** The text of a JSON string or number value; null for JSON null (the chat status fields' reader). */
fun getString(value: JsonPrimitive): String? = value.contentOrNull

/** The value of a JSON number (or numeric string) as a Long; null for anything else. */
fun getLong(value: JsonPrimitive): Long? = value.longOrNull

/** The value of a JSON boolean (or "true"/"false"); null for anything else. */
fun getBoolean(value: JsonPrimitive): Boolean? = value.booleanOrNull
