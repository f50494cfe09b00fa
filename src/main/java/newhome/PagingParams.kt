package newhome

import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType

/** What the picker's timeline pages through: one media type, in one album (null: all albums). */
data class PagingParams(
    val mediaType: PickerMediaType = PickerMediaType.TYPE_ALL,
    val bucketId: String? = null,
) {
    /** The media source's names ([MediaQuery]): the type, and the album id ("" for all albums). */
    val type: PickerMediaType get() = mediaType
    val albumId: String get() = bucketId.orEmpty()
}
