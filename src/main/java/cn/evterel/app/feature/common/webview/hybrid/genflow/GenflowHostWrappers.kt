package cn.evterel.app.feature.common.webview.hybrid.genflow

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import newhome.FeatureHooks
import newhome.OpenFilesRequest
import newhome.OpenPreviewRequest

/** With [onCloseRequest], a page's close (`closePage`) goes to it instead of the wrapped host. */
fun withCloseHandler(host: FeatureHooks, onCloseRequest: (() -> Unit)?): FeatureHooks {
    if (onCloseRequest == null) return host
    return object : FeatureHooks by host {
        override fun closePage(id: String?) {
            onCloseRequest()
        }
    }
}

/** With [onRouterNavigate], a page's router jump (`navigateTo`) goes to it instead of the wrapped host. */
fun withRouterHandler(host: FeatureHooks, onRouterNavigate: ((String) -> Unit)?): FeatureHooks {
    if (onRouterNavigate == null) return host
    return object : FeatureHooks by host {
        override fun navigateTo(router: String) {
            onRouterNavigate(router)
        }
    }
}

/**
 * With a callback, the page's `openFiles` and image/video preview requests go to it (answered as
 * handled); without one they stay with the wrapped host.
 */
fun withOpenHandlers(
    host: FeatureHooks,
    onOpenFiles: ((OpenFilesRequest) -> Unit)?,
    onOpenImageVideoPreview: ((OpenPreviewRequest) -> Unit)?,
): FeatureHooks = object : FeatureHooks by host {
    override fun openFiles(params: JsonObject): Boolean {
        val callback = onOpenFiles ?: return host.openFiles(params)
        callback(OpenFilesRequest.from(params))
        return true
    }

    override fun openMediaPreview(params: JsonObject): Boolean {
        val callback = onOpenImageVideoPreview ?: return host.openMediaPreview(params)
        val sessionId = params.text("sessionId") ?: return false
        val fsid = params.text("fsid") ?: return false
        callback(
            OpenPreviewRequest(
                sessionId = sessionId,
                messageId = params.text("messageId").orEmpty(),
                fsid = fsid,
                isQuery = (params["isQuery"] as? JsonPrimitive)?.booleanOrNull ?: false,
                queryFsids = (params["queryFsids"] as? JsonArray).orEmpty()
                    .mapNotNull { (it as? JsonPrimitive)?.contentOrNull },
            ),
        )
        return true
    }
}

private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
