package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.PersonalCategory

/** The texts the expert/skill pages show or send about one expert or skill. */
object ExpertSkillResourceFormatter {
    fun installedMessage(name: String): String = "已添加「$name」"

    fun uninstalledMessage(name: String): String = "已移除「$name」"

    fun deletedMessage(name: String): String = "已删除「$name」"

    fun expertEditPrompt(name: String, code: String): String = "我想修改专家「$name」（ID：$code）"

    fun skillEditPrompt(name: String, code: String): String = "我想修改技能「$name」（ID：$code）"

    /** What an empty list of this tab (and personal category, when one is chosen) says. */
    fun emptyMessage(tab: ExpertSkillTab, personalCategory: PersonalCategory?): String =
        "暂无" + (if (tab == ExpertSkillTab.Skill) "技能" else "专家")

    /** The search page's count line over the results. */
    fun searchResultTitle(keyword: String, count: Int): String = "“$keyword”的搜索结果（$count）"

    /** The home screen's name for [emptyMessage]. */
    fun listLabel(tab: ExpertSkillTab, personalCategory: PersonalCategory?): String = emptyMessage(tab, personalCategory)
}

/** The detail view model's name for the formatter. */
typealias ResourceFormatter = ExpertSkillResourceFormatter

/** The home screen's name for the formatter. */
typealias ExpertSkillLabels = ExpertSkillResourceFormatter

/** The search page's name for the formatter. */
typealias ExpertSkillStrings = ExpertSkillResourceFormatter
