package newhome

/** The chat page's long image maker: asked to draw the conversation as one image, answered by [uuid]. */
interface LongImageHandle {
    fun generate(uuid: String)
}
