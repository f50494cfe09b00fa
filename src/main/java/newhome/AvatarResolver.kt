package newhome

/** The memory profile's second field as the memory view shows it: the text given, or none. */
object AvatarResolver {
    fun resolve(avatar: String?): String = avatar.orEmpty()
}
