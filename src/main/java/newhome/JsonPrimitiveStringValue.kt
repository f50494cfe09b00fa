package newhome

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The text of a JSON string or number value (fs_id, size); null for JSON null. */
fun JsonPrimitive.stringValue(): String? = contentOrNull
