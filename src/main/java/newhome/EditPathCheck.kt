package newhome

/** The cloud-disk folders the composer lists by fixed path; the server may reject them before they exist. */
object EditPathCheck {
    /** True for the app's upload folder (with or without a trailing slash), which an empty list stands for. */
    @JvmStatic
    fun isInvalidDir(dir: String): Boolean = dir.trimEnd('/') == "/genflow/uploads"
}
