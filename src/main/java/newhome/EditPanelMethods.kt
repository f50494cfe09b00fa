package newhome

/** The page call that opens a web app's edit panel on its preview page (`openWebAppEditPanel`, chat / WPJS_chat). */
object EditPanelMethods {
    @Suppress("UNCHECKED_CAST")
    fun names(): List<ProtocolId> = ChatEventKeys.instance.namesFor("openWebAppEditPanel") as List<ProtocolId>
}
