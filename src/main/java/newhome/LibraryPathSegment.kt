package newhome

/** One folder of a library breadcrumb: the name shown and the folder's full path. */
data class LibraryPathSegment(val name: String, val path: String)
