package newhome

/**
 * One album of the picker's bucket filter (MediaStoreLocalBucketSource builds them). The first,
 * all-media entry has the empty id, which the timeline's query reads as "all albums".
 */
data class PickerBucketModel(
    val bucketId: String,
    val bucketName: String,
    val coverUri: String,
    val fileCount: Int,
) {
    val id: String get() = bucketId
    val selectId: String get() = bucketId
    val title: String get() = bucketName
    val bucketCover: String get() = coverUri
}

object PickerBucketFactory {
    const val ALL_BUCKET_ID = ""

    fun allMedia(coverUri: String, fileCount: Int): PickerBucketModel =
        PickerBucketModel(ALL_BUCKET_ID, "", coverUri, fileCount)
}

fun PickerBucketModel.isAllBucket(): Boolean = bucketId == PickerBucketFactory.ALL_BUCKET_ID
