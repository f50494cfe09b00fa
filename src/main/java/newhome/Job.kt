package newhome

import kotlinx.serialization.json.JsonElement

/** A workspace reply as raw JSON, before [JobConverter] renames its keys. */
typealias Job = JsonElement
