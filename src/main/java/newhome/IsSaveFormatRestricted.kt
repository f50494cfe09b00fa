package newhome

/**
 * Whether the album takes only some video containers (mp4, m4v, mov) when a preview saves a file.
 * Android's media store takes any video file, so there is no restriction here.
 */
fun isSaveFormatRestricted(): Boolean = false
