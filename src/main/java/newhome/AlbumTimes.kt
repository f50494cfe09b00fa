package newhome

/** An album asset's taken and modified times (ms), when the media store knows them. */
data class AlbumTimes(
    val createdAtMillis: Long? = null,
    val lastModifiedAtMillis: Long? = null,
)
