package newhome

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The text of a JSON string or number value; null for JSON null. */
fun extractText(value: JsonPrimitive): String? = value.contentOrNull
