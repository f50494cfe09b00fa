package newhome

import kotlinx.serialization.json.JsonPrimitive

/** The primitive's text when it is a JSON string; null for numbers, booleans and null. */
fun JsonPrimitive.textOrNull(): String? = if (isString) content else null
