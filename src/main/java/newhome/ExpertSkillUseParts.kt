package newhome

/** One category of an expert in a page's skill-use call: its id, value and shown name. */
data class ExpertCategoryOption(val id: String, val value: String, val displayName: String)

/** The expert a page's skill-use call names, as GenflowJsonParser.parseSkill reads it. */
data class ExpertProfile(
    val id: String,
    val name: String,
    val displayName: String,
    val scope: String,
    val avatar: String,
    val creatorUk: String,
    val roleType: String,
    val subRoleType: String,
    val category: List<ExpertCategoryOption>,
    val description: String,
    val defaultPrompt: List<String>,
)

/** A plain text piece of a skill-use call's input content. */
data class TextPart(val text: String)
