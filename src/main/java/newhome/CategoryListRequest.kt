package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The category list request body, in SkillListRequest's field names. */
@Serializable
class CategoryListRequest(
    val product: String,
    val channel: String,
    @SerialName("role_type") val roleType: String,
    val scope: String,
)
