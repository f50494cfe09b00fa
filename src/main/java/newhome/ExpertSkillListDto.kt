package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A page of the skill list / search: the items and the total the server holds. */
@Serializable
class ExpertSkillListDto(
    val items: List<@Serializable(with = ExpertSkillItemDtoSerializer::class) ExpertSkillItemDto> = emptyList(),
    val total: Int = 0,
)

/** The skill categories of a tab and scope. */
@Serializable
class ExpertSkillCategoryListDto(
    val items: List<@Serializable(with = ExpertSkillCategoryDtoSerializer::class) ExpertSkillCategoryDto> = emptyList(),
)

@Suppress("UNCHECKED_CAST")
object ExpertSkillItemDtoSerializer :
    KSerializer<ExpertSkillItemDto> by ExpertSkillItemDto.Companion.serializer()

@Suppress("UNCHECKED_CAST")
object ExpertSkillCategoryDtoSerializer :
    KSerializer<ExpertSkillCategoryDto> by ExpertSkillCategoryDto.Companion.serializer()
