package newhome

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** A JSON primitive's text (a string's content, a number or boolean as written); JSON null reads as null. */
fun readPrimitiveString(value: JsonPrimitive): String? = value.contentOrNull
