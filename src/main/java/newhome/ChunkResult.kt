package newhome

/** What [ChunkAssembler] made of one clipboard copy request. */
sealed class ChunkResult {
    /** The whole text: a `normal` request, or the joined chunks of a `completed` one. */
    data class Data(val text: String) : ChunkResult()

    /** A `doing` chunk was buffered. */
    data object Appended : ChunkResult()

    /** A `failed` request dropped its buffered chunks. */
    data object Discarded : ChunkResult()

    data class Error(val message: String) : ChunkResult()
}
