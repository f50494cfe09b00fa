package newhome

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Turns a workspace reply's snake_case keys (message_id, has_more, prev_cursor...) into the
 * camelCase names the app's models use, at every depth; values stay as they are.
 */
object JobConverter {
    fun convert(job: JsonElement): JsonElement = when (job) {
        is JsonObject -> JsonObject(job.entries.associate { (key, value) -> camelCase(key) to convert(value) })
        is JsonArray -> JsonArray(job.map(::convert))
        else -> job
    }

    private fun camelCase(key: String): String =
        key.split('_').filter { it.isNotEmpty() }.mapIndexed { i, part ->
            if (i == 0) part else part.replaceFirstChar(Char::uppercaseChar)
        }.joinToString("").ifEmpty { key }
}
