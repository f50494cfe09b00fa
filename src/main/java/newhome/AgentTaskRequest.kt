package newhome

/**
 * A task that a new conversation starts with: the action ("use_skill", "use_expert" or a creator
 * action), the skill and text items, and the expert when one is used. HomeIntent.NewConversation
 * carries it as expertSkillUse.
 */
data class AgentTaskRequest(
    val id: String?,
    val action: String,
    val skills: List<Any>,
    val expertSkill: Any?,
)
