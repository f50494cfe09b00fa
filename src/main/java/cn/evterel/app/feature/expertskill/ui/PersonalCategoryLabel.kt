/*
 * Maps each personal category to its fixed Chinese tab label, and because the when must cover
 * every category, a new one needs a label here.
 */
package cn.evterel.app.feature.expertskill.ui

import cn.evterel.app.feature.expertskill.data.PersonalCategory

internal fun PersonalCategory.label(): String = when (this) {
    PersonalCategory.Used -> "我召唤过"
    PersonalCategory.Created -> "我创建的"
    PersonalCategory.Installed -> "我安装的"
    PersonalCategory.Ai -> "AI沉淀"
}
