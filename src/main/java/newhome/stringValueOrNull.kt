package newhome

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** The text of a JSON string or number ("123" for 123); null for JSON null or a missing value. */
fun JsonPrimitive?.stringValueOrNull(): String? = this?.takeIf { it !is JsonNull }?.content
