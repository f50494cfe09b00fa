package newhome

/** The message shown for a failed download, as [DownloadErrorMessages.messageOf] words it. */
fun P2pFailure.describe(fallback: String): String = DownloadErrorMessages.messageOf(this, fallback)
