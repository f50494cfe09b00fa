package newhome

import kotlinx.serialization.Serializable

/**
 * One session media request: around [cursor] (direction both), or on from [referenceCursor]
 * (previous/next); [types] the media categories asked for.
 */
@Serializable
data class SessionMediaFilesRequest(
    val sessionId: String,
    val cursor: String? = null,
    val direction: String,
    val count: Int,
    val types: List<String>,
    val referenceCursor: SessionMediaCursor? = null,
)

/** The message a previous/next page continues from. */
@Serializable
data class SessionMediaCursor(val messageId: String)

/** The media categories the preview shows: images ("1") and videos ("3"), as its items name them. */
val allowedTypes: List<String> = listOf("1", "3")
