package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of the skill detail call. */
@Serializable
class SkillDetailRequest(
    val product: String,
    val channel: String,
    val scope: String,
    @SerialName("skill_id") val skillId: Long,
)

/** Body of the settings authorize call for a feature scene ("expert"). */
@Serializable
class AuthorizeRequest(val scene: String)

/**
 * The category a skill list is filtered by: the chosen topic, blank for all. The tab and scope go
 * in their own request fields.
 */
@Suppress("UNUSED_PARAMETER")
fun buildKey(tab: ExpertSkillTab, scope: ExpertSkillScope, topicId: String): String = topicId.trim()
