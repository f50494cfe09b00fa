package newhome

import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.data.WebAppVisibility

/**
 * The web-app site calls (detail, preview token, update, status change). Java implementers
 * (DefaultWebAppRepository) take a Continuation and return either the result or a suspension marker.
 */
interface WebAppApi {

    suspend fun info(webappId: String): WebAppItem

    suspend fun previewToken(webappId: String): String

    suspend fun update(webappId: String, title: String?, description: String?, visibility: WebAppVisibility): WebAppUpdateResult

    suspend fun updateStatus(webappId: String, action: WebAppStatusAction): WebAppStatusResult
}
