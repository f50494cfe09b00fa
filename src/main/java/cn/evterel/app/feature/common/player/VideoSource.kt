package cn.evterel.app.feature.common.player

/** One slot of the video player pool: the page key it plays for and the source it plays. */
data class VideoSource(val key: String, val source: MediaSource.RemoteSource)
