package newhome

/** Fetches the list of upload CDN hosts (the locateupload call). */
interface UploadCdnApi {
    suspend fun fetchUploadCDNList(): List<String>
}
