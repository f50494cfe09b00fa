/*
 * Each property reads its Res.string entry on every access and yields a resource key, which
 * callers still resolve to text.
 */
package newhome

import org.jetbrains.compose.resources.StringResource

/** The image/video preview's playback control labels. */
object StringRes {
    val play: StringResource get() = Res.string.preview_play
    val pause: StringResource get() = Res.string.preview_pause
    val mute: StringResource get() = Res.string.preview_mute
    val unmute: StringResource get() = Res.string.preview_unmute
}
