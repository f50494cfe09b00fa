package newhome

import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType

/** What the picker's timeline pages through: one media type, in one album (null: all albums). */
data class PagingParams(
    val mediaType: PickerMediaType = PickerMediaType.TYPE_ALL,
    val bucketId: String? = null,
)
