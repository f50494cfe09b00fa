package newhome

import kotlinx.serialization.Serializable

/** The category list response's data: `list` as SkillListDto names its items. */
@Serializable
class CategoryListData(
    val list: List<@Serializable(with = ExpertSkillCategoryDtoSerializer::class) ExpertSkillCategoryDto> = emptyList(),
)
