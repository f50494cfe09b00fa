package newhome

import kotlinx.serialization.KSerializer

/** The expert/skill search page: opened from the home header with the home's tab, scope word and category. */
object ExpertSkillSearchRoute : FeatureDescriptor<ExpertSkillArgs> {
    override val route: String = "feature/left-side/expert-skill/search"
    override val defaultArgs: ExpertSkillArgs = ExpertSkillFeature.CONFIG
    override val serializer: KSerializer<ExpertSkillArgs> = ExpertSkillArgs.Companion.serializer()
}
