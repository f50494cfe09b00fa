package newhome

/** A player that resumes and pauses a playback in its own way rather than by plain play and pause. */
interface ResumablePlayer {
    fun resumePlayback()

    fun pausePlayback()
}
