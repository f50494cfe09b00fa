/*
 * Keeps the bucket (album) filter state for a picker. fetchBuckets loads the buckets for a media
 * type in viewModelScope and publishes a Content state with the first bucket selected and the
 * panel collapsed. selectBucket and togglePanel only rewrite an existing Content state, so they do
 * nothing until a load has succeeded.
 */
package cn.evterel.app.feature.common.picker.ability.container.function.bucket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.LocalBucketSourceFactory
import newhome.PickerBucketModel

class PickerBucketFilterVM : ViewModel() {
    private val bucketRepository = LocalBucketSourceFactory.createLocalBucketSource()
    /**
     * Starts as Init, and only fetchBuckets replaces it with Content.
     */
    val mutableState: MutableStateFlow<BucketState> = MutableStateFlow(BucketState.Init.INSTANCE)
    val uiState = mutableState.asStateFlow()
    /**
     * Set only after a non-empty load, and read by the guard in fetchBuckets.
     */
    private var loadedMediaType: PickerMediaType? = null

    fun fetchBuckets(mediaType: PickerMediaType) {
        val current = mutableState.value
        // Once buckets are loaded, further fetches for the same media type are ignored so the list
        // and the chosen bucket are kept.
        if (current is BucketState.Content && loadedMediaType == mediaType) return
        viewModelScope.launch {
            val buckets = bucketRepository.loadMedia(mediaType)
            // An empty result leaves the state and loadedMediaType unchanged, so a later call for
            // the same type loads again.
            if (buckets.isEmpty()) return@launch
            loadedMediaType = mediaType
            // Defaults to the first bucket, with isUserInitiated false and the panel collapsed.
            mutableState.value = BucketState.Content(
                buckets,
                buckets.first().bucketId, false, false
            )
        }
    }

    fun selectBucket(item: PickerBucketModel) {
        mutableState.update { state ->
            if (state !is BucketState.Content) return@update state
            // Picking the selected bucket again only collapses the panel. For example, with "a"
            // selected, choosing "a" keeps the flag, while choosing "b" selects "b", sets the flag
            // true and collapses the panel.
            if (state.selectedBucketId == item.bucketId) {
                state.copy(state.buckets, state.selectedBucketId, state.isUserInitiated, false)
            } else {
                state.copy(
                    state.buckets,
                    item.bucketId,
                    true,
                    false
                )
            }
        }
    }

    fun togglePanel() {
        mutableState.update { state ->
            if (state !is BucketState.Content) return@update state
            state.copy(state.buckets, state.selectedBucketId, state.isUserInitiated, !state.isPanelExpanded)
        }
    }
}
