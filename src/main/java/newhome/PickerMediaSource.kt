package newhome

/** One page of the device's photos and videos for the picker timeline (MediaStoreLocalMediaSource). */
interface PickerMediaSource {
    suspend fun queryMedia(params: MediaQuery, offset: Int, limit: Int): List<PickerFileModel>
}

/** The media source's name for the timeline's paging query. */
typealias MediaQuery = PagingParams
