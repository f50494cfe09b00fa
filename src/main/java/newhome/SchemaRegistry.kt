package newhome

import cn.evterel.app.feature.home.homeSchema
import cn.evterel.app.feature.dailypoints.shareCreditsSchema
import cn.evterel.app.feature.edit.editSchema
import cn.evterel.app.feature.home.openHistorySessionSchema
import cn.evterel.app.feature.home.upgradeNow

/**
 * The schema types and their handlers (the `type` query parameter of a schema link, see
 * [SchemaParser]). cn.evterel.app.shared.schema.RouterManager asks it after its own type-106
 * login branch.
 *
 * 104 (a new conversation, `initialText` prefilled, with `use_skill`/`use_expert`) is editSchema, the
 * fullest of its twins (ConversationSchema's newConversationSchema); 105 (the composer as a page of its own) and
 * 124/125 (the composer's model sheet and project selection) are editSchema too; 110-116/132 are
 * EntityMapperKt.toDeepLinkResult (the settings pages), 118 shareCreditsSchema, 123/134 WebAppDeepLinkResolver.resolve.
 * openSidebarSchema has no type number in the code: unregistered. 101 is DeepLinkMapper's remote connection
 * page; its 103 opens a LinkRouters destination that no page declares: unregistered.
 */
object SchemaRegistry {
    private val handlers: Map<Int, (SchemaEntity) -> DeepLinkResult> = buildMap {
        put(100, ::homeSchema)
        put(101, DeepLinkMapper::mapEntity)
        put(104, ::editSchema)
        put(105, ::editSchema)
        put(124, ::editSchema)
        put(125, ::editSchema)
        put(106, ::operationPage)
        put(117, ::openHistorySessionSchema)
        put(118, ::shareCreditsSchema)
        put(123, WebAppDeepLinkResolver::resolve)
        put(134, WebAppDeepLinkResolver::resolve)
        put(133, ::upgradeNow)
        // The settings pages (110 main, 111 account, 112 cache, 113 memory import, 114 memory,
        // 115 feedback, 116 about; 132 about with its update check).
        for (type in listOf(110, 111, 112, 113, 114, 115, 116, 132)) put(type, EntityMapperKt::toDeepLinkResult)
    }

    /** The handler's result for [entity], or null when no handler is registered for its type. */
    fun find(entity: SchemaEntity): DeepLinkResult? = handlers[entity.type]?.invoke(entity)

    /** type=106: the H5 operation page `url` in the full-screen web view. */
    private fun operationPage(entity: SchemaEntity): DeepLinkResult {
        // A missing url opens the page's default url, as RouterManager's login branch does.
        val url = entity.queryParams["url"]?.ifBlank { null }
            ?: FullScreenWebViewArgs("", "", "", false, 15, null).url
        return DeepLinkResult.Route(fullScreenWebViewRoute(FullScreenWebViewArgs(url, "", "", false)), entity.rawUri)
    }
}
