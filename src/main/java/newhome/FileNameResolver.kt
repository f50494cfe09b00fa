package newhome

/** A file's name from its path when the record gives none: the last path segment. */
object FileNameResolver {
    fun resolve(path: String): String = path.trimEnd('/').substringAfterLast('/')
}
