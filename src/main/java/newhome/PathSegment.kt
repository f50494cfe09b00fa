package newhome

/** One folder on a file selector's breadcrumb: its full path and the name the breadcrumb shows. */
data class PathSegment(val path: String, val name: String) {
    fun label(): String = name
}
