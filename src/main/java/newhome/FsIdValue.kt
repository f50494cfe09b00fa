package newhome

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** The text of a JSON string or number value; null for JSON null. */
fun extractText(value: JsonPrimitive): String? = value.contentOrNull

/** The text of a JSON string value; null for a number, boolean or null. */
fun stringValue(value: JsonPrimitive): String? = if (value.isString) value.content else null

/** The value of a JSON integer; null for anything else. */
fun intValue(value: JsonPrimitive): Int? = value.intOrNull
