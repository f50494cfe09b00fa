package newhome

import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType

/** The picker's album list for a media type (MediaStoreLocalBucketSource). */
interface PickerMediaLoader {
    suspend fun loadMedia(type: PickerMediaType): List<PickerBucketModel>
}
