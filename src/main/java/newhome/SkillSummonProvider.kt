package newhome

/**
 * Where the composer's skill suggestions and summon panel stand: they load only while the context
 * is ready (a user is signed in). The Koin graph provides it beside the edit module.
 */
interface SkillSummonProvider {
    fun current(): SkillSummonContext?
}

fun interface SkillSummonContext {
    fun isReady(): Boolean
}

/** The signed-in user's context: ready while the session provider has a signed-in user. */
class SessionSkillSummonProvider(private val sessions: UserSessionProvider) : SkillSummonProvider {
    override fun current(): SkillSummonContext = SkillSummonContext { sessions.isLoggedIn() }
}

/** The skill suggestions' name for the context source. */
typealias EditSugContextSource = SkillSummonProvider

/** The summon panel's name for the context source. */
typealias EditSummonContextSource = SkillSummonProvider
