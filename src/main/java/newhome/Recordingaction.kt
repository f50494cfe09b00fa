package newhome

/** The composer's voice input controls: start (mic), stop, cancel, and send while recording. */
class Recordingaction(
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val onCancel: () -> Unit,
    val onSendWhileRecording: () -> Unit,
)
