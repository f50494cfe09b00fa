package newhome

import kotlinx.serialization.json.Json

/**
 * The arguments of a type-103 link's LinkRouters destination as text (see [DeepLinkMapper]). No page
 * in the code declares that destination, so SchemaRegistry leaves type 103 unregistered.
 */
object LinkRoutersArgsSerializer {
    @JvmStatic
    fun serialize(args: LinkRoutersArgs): String =
        Json.encodeToString(LinkRoutersArgs.LinkRoutersArgsSerializer.INSTANCE, args)
}
