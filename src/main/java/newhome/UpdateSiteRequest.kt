package newhome

import kotlinx.serialization.Serializable

/** Body of `/api/kuku/site/update`: the new name, domain remark and visibility of a site. */
@Serializable
class UpdateSiteRequest(
    val id: String,
    val name: String? = null,
    val remark: String? = null,
    val visibility: String? = null,
)

/** Body of `/api/kuku/site/updatestatus`: the action (PUBLISH / OFFLINE / DELETE) to apply. */
@Serializable
class UpdateStatusRequest(
    val id: String,
    val status: String,
)
