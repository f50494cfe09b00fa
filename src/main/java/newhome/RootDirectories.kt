package newhome

/**
 * The cloud disk's fixed top folders that the library pins at the head of "My files" at the root:
 * the projects folder and the chats folder (the Project and Chat sub tabs list inside them).
 */
object RootDirectories {
    val names: List<String> = listOf("/项目", "/对话")
}
