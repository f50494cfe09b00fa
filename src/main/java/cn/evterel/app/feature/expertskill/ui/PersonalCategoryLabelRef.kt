package cn.evterel.app.feature.expertskill.ui

import cn.evterel.app.feature.expertskill.data.PersonalCategory

/**
 * Singleton function object that maps a PersonalCategory to the string its label() returns.
 */
internal object PersonalCategoryLabelRef : (PersonalCategory) -> String {
    override fun invoke(p1: PersonalCategory): String = p1.label()
}
