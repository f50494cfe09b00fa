package newhome

/** What the download loading dialog shows for a task: ring fraction, its label, title, ring or spinner. */
data class DownloadUiState(
    val progress: Float,
    val label: String,
    val title: String,
    val showProgressRing: Boolean,
)
