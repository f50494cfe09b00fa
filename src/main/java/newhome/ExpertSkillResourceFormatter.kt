package newhome

/** The texts the expert/skill pages show or send about one expert or skill. */
object ExpertSkillResourceFormatter {
    fun installedMessage(name: String): String = "已添加「$name」"

    fun uninstalledMessage(name: String): String = "已移除「$name」"

    fun deletedMessage(name: String): String = "已删除「$name」"

    fun expertEditPrompt(name: String, code: String): String = "我想修改专家「$name」（ID：$code）"

    fun skillEditPrompt(name: String, code: String): String = "我想修改技能「$name」（ID：$code）"
}

/** The detail view model's name for the formatter. */
typealias ResourceFormatter = ExpertSkillResourceFormatter
