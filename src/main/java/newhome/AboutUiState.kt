package newhome

/** The about page: the version line it shows, and a toast to show once. */
data class AboutUiState(
    val versionName: String = "",
    val toastMessage: String? = null,
)
