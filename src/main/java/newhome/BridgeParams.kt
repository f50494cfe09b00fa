package newhome

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** A bridge param as text: a primitive's content; "" when the key is missing, null or not a primitive. */
fun JsonObject.bridgeString(key: String): String =
    (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content ?: ""

/** A bridge param as a flag: true or "true" (any case); false otherwise. */
fun JsonObject.bridgeBoolean(key: String): Boolean =
    (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
