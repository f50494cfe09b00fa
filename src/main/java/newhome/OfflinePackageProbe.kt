package newhome

/** Tells whether some offline package may serve a URL. */
fun interface OfflinePackageProbe {
    suspend fun mayHit(url: String): Boolean
}
