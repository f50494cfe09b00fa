package newhome

import kotlinx.serialization.json.JsonPrimitive

/** The text of a numeric (or string) fs_id/size value; null for JSON null. */
val JsonPrimitive.number: String? get() = stringValue()
