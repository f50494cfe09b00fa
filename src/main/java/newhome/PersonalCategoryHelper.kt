package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.PersonalCategory
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSwipe

/** Personal category lookups for the expert skill lists. */
object PersonalCategoryHelper {
    /** The category with this wire value, or null for an unknown one. */
    @JvmStatic
    fun fromValue(value: String?): PersonalCategory? = PersonalCategory.values().firstOrNull { it.value == value }

    /** The first personal category of the tab, in swipe order. */
    @JvmStatic
    fun defaultFor(tab: ExpertSkillTab): PersonalCategory =
        ExpertSkillSwipe.personalCategoriesOf(tab).first() as PersonalCategory
}
