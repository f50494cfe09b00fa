package newhome

/** The skill suggestions' repository: activating a skill and the suggestions of a list of codes. */
typealias EditSugRepository = ExpertSkillResultHandler
