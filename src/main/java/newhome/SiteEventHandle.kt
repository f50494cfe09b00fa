package newhome

import kotlinx.serialization.json.JsonObject

/** The chat page's site cards, as the home page hands on a site's publish/online/offline/delete events. */
interface SiteEventHandle {
    suspend fun onSiteEvent(sessionId: String, siteId: String, context: ControlEventContext, payload: JsonObject)
}
