package newhome

/** A cloud pick handed to the composer: how many files it took and whether the attachment limit cut it short. */
data class CloudAddResult(
    val limitExceeded: Boolean = false,
    val acceptedCount: Int = 0,
)
