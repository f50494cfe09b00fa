package newhome

/** One folder on the cloud file panel's path: the name its breadcrumb shows and its full path. */
data class FileSegmentSelection(val label: String, val path: String) {
    /** What a breadcrumb item carries: the folder's path. */
    val value: String get() = path
}

/** The breadcrumb segment the cloud file panel hands back on a tap. */
typealias EditCloudPathSegment = FileSegmentSelection
