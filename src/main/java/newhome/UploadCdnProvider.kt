package newhome

interface UploadCdnProvider {
    /**
     * The upload CDN hosts; with [forceRefresh] a missing list is fetched first, otherwise null.
     */
    suspend fun getUploadCDNList(forceRefresh: Boolean): List<String>?
}
