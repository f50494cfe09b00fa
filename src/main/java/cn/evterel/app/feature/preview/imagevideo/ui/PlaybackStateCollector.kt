/*
 * Applies each emitted VideoPoolWindow to the player pool. For each window it requests URLs for
 * the keys the window lacks, syncs the pool to the window's slots and active key, and starts the
 * active slot when that key changes. The shared ref keeps the last active key across emissions, so
 * play is called only on a change. The muted flag for play comes from videoLayoutConfig.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.State
import cn.evterel.app.feature.common.player.VideoPlayerPool
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import newhome.VideoPoolWindow

class PlaybackStateCollector(
    private val viewModel: ImageVideoPreviewViewModel,
    private val playerPool: VideoPlayerPool,
    private val ref: Ref.ObjectRef<String?>,
    private val videoLayoutConfig: State<Boolean>,
) : FlowCollector<VideoPoolWindow> {
    override suspend fun emit(value: VideoPoolWindow) {
        collectState(value)
    }

    private suspend fun collectState(window: VideoPoolWindow) {
        // URL requests are made before syncWindow, one suspending call per missing key in list
        // order.
        for (key in window.missingUrlKeys) viewModel.ensureVideoUrl(key)
        playerPool.syncWindow(
            activeKey = window.activeKey,
            slots =
            window
                .slots,
        )
        if (window.activeKey != ref.element) {
            val activeSlot = window.activeSlot
            // Storing activeSlot?.key rather than activeKey leaves the ref null when no slot
            // matches. The next window with that same key is then checked again.
            ref.element = activeSlot?.key
            val recovery =
                activeSlot?.let {
                    viewModel
                        .videoRecoveries.value[it.key]
                }
            // A newly active slot only starts playing when its recovery has not failed.
            if (activeSlot != null && recovery != ImageVideoVideoRecovery.Failed) {
                playerPool.play(
                    slot =
                    activeSlot,
                    muted =
                    readObject(videoLayoutConfig),
                )
            }
        }
    }
}
