/*
 * Asks the player pool to restart an entry after recovery. It passes lazy readers for the current
 * video URLs, for whether the entry sits on the settled pager page, and for the mute flag.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import cn.evterel.app.feature.common.player.VideoPlayerPool
import newhome.ImageVideoPreviewEntry

internal suspend fun restartVideo(
    playerPool: VideoPlayerPool,
    entry: ImageVideoPreviewEntry,
    recover: (String) -> Unit,
    model: ImageVideoPreviewViewModel,
    pagerState: PagerState,
    latestEntries: State<List<ImageVideoPreviewEntry>>,
    latestIsMuted: State<Boolean>,
) {
    playerPool.restartAfterRecoveryEntry(
        entry = entry,
        videoUrls = {
            model.videoUrls.value
        },
        isCurrentEntry = {
            readLatestEntries(latestEntries).getOrNull(pagerState.settledPage)?.key == entry.key
        },
        readIsMuted = { readObject(latestIsMuted) },
        markRecovered = recover,
    )
}
