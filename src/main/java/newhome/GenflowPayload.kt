package newhome

/** The expert or skill a page asks to use (expert_skill_use), as the chat web view names it. */
typealias GenflowPayload = ExpertSkillUsePayload
