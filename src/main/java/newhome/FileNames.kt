package newhome

/** File name helpers of the library's paths. */
object FileNames {
    /** The last segment of a path ("/a/b.txt" gives "b.txt"; trailing slashes are ignored). */
    fun baseName(path: String): String = path.trimEnd('/').substringAfterLast('/')
}
