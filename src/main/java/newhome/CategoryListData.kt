package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The category list response's data: the categories under `items`, as the expert skill lists read the same answer. */
@Serializable
class CategoryListData(
    @SerialName("items") val list: List<@Serializable(with = ExpertSkillCategoryDtoSerializer::class) ExpertSkillCategoryDto> = emptyList(),
)
