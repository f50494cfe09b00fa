package newhome

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/** A bridge param as text: a primitive's content; "" when the key is missing, null or not a primitive. */
fun JsonObject.bridgeString(key: String): String =
    (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content ?: ""

/** A bridge param as a flag: true or "true" (any case); false otherwise. */
fun JsonObject.bridgeBoolean(key: String): Boolean =
    (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

// The names the decompiled handlers call the same reads by (ArgumentsKt.getString(params, "url")).
fun JsonObject.getString(key: String): String = bridgeString(key)

fun JsonObject.stringArg(key: String): String = bridgeString(key)

fun JsonObject.optString(key: String): String = bridgeString(key)

fun JsonObject.getStringArgument(key: String): String = bridgeString(key)

fun JsonObject.getArgument(key: String): String = bridgeString(key)

fun JsonObject.argument(key: String): String = bridgeString(key)

fun JsonObject.getBoolean(key: String): Boolean = bridgeBoolean(key)

/** A bridge param as a number: an integer primitive or numeric text; 0 otherwise. */
fun JsonObject.getInt(key: String): Int = (this[key] as? JsonPrimitive)?.intOrNull ?: 0

/** A param the call can't do without: its text, or IllegalArgumentException when it is missing or blank. */
fun JsonObject.requireString(key: String): String =
    bridgeString(key).ifBlank { throw IllegalArgumentException("缺少参数 $key") }

/** The raw value under [key], for logging. */
fun JsonObject.getField(key: String): JsonElement? = this[key]
