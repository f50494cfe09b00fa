/*
 * Turns a deep-link schema entity into a result chosen by its numeric type. Type 105 builds a
 * composer navigation route and returns it. Types 104, 124 and 125 launch a send of a home intent
 * onto the left-side event channel in a module-level scope, then return Handled at once without
 * waiting for the send to finish. For type 104, parseSchemaAction turns the query parameters into
 * an optional skill or expert request. Every other type returns Unhandled.
 */
package cn.evterel.app.feature.edit

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.SkillOrText
import newhome.AgentTaskRequest
import kotlin.jvm.internal.Reflection
import newhome.DeepLinkResult
import newhome.EditComposerArgs
import newhome.ComposerFeature
import newhome.NavRoutes
import newhome.ExpertData
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.HomeIntent
import newhome.SchemaEntity

/**
 * SupervisorJob keeps one failed send from cancelling this shared scope for later deep links, and
 * Main.immediate starts a launched send at once when the caller is already on the main thread.
 */
private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

// Resolved from the service container on every access
private val eventChannel: LeftSiderEventChannel
    get() = (KoinPlatform.getKoin().scopeRegistry.rootScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeftSiderEventChannel::class.java), null, null) as LeftSiderEventChannel)

/**
 * Returns a request only for the actions "use_skill" and "use_expert", and null otherwise. For
 * example, skill_id " 12 " trims to "12" and passes, while "abc" or "0" parse to at most 0 and
 * give null.
 */
private fun parseSchemaAction(schemaEntity: SchemaEntity): AgentTaskRequest? {
    val params = schemaEntity.queryParams
    return when (params["action"]?.trim()) {
        "use_skill" -> {
            val skillId = params["skill_id"]?.trim().orEmpty()
            val skillName = params["skill_name"].orEmpty()
            // The id is checked as an integer but kept as the trimmed string, and the name is
            // checked with isBlank but passed on untrimmed.
            if ((skillId.toIntOrNull() ?: 0) <= 0 || skillName.isBlank()) return null
            AgentTaskRequest(
                null,
                action = "use_skill",
                skills = listOf(
                    SkillOrText.Skill(
                        skillId,
                        skillName,
                        params["skill_display_name"].orEmpty().ifBlank { skillName },
                        params["skill_scope"].orEmpty(),
                    )
                ),
                expertSkill = null,
            )
        }
        "use_expert" -> {
            val expertId = params["expert_id"]?.trim().orEmpty()
            val expertName = params["expert_name"].orEmpty()
            if ((expertId.toIntOrNull() ?: 0) <= 0 || expertName.isBlank()) return null
            AgentTaskRequest(
                null,
                action = "use_expert",
                skills = emptyList(),
                expertSkill = ExpertData(
                    expertId,
                    expertName,
                    params["expert_display_name"].orEmpty().ifBlank { expertName },
                    params["expert_scope"].orEmpty(),
                    params["expert_avatar"].orEmpty(),
                    params["expert_creator_uk"].orEmpty(),
                    "expert",
                    emptyList<Any>(),
                )
            )
        }
        else -> null
    }
}

fun editSchema(entity: SchemaEntity): DeepLinkResult {
    return when (entity.type) {
        105 -> {
            // A missing or non-numeric maxCount becomes 1, and "3" becomes 3.
            val maxCount = entity.queryParams["maxCount"]?.toIntOrNull() ?: 1
            val args = EditComposerArgs("", maxCount, false, false)
            DeepLinkResult.Navigate(url = NavRoutes.buildRoute(ComposerFeature.INSTANCE, args), sourceUri = entity.rawUri)
        }

        104 -> {
            // A missing or blank initialText becomes null, not an empty string.
            val initialText = entity.queryParams["initialText"].orEmpty().takeIf { it.isNotBlank() }
            // This is null when the action is missing or invalid, so the conversation still
            // starts, just without a skill or expert.
            val expertSkillUse = parseSchemaAction(entity)
            scope.launch {
                eventChannel.send(
                    HomeIntent.NewConversation(
                        expertSkillUse,
                        null,
                        initialText,
                        null,
                        null,
                        AskKukuFileSource.CloudDisk,
                    )
                )
            }
            // Handled is returned whether or not a skill or expert was parsed.
            DeepLinkResult.Handled("edit_composer_prefill_emitted")
        }

        124 -> {
            scope.launch {
                eventChannel.send(HomeIntent.RequestOpenModelSelector(null))
            }
            DeepLinkResult.Handled("open_model_selector_emitted")
        }

        125 -> {
            scope.launch {
                eventChannel.send(HomeIntent.RequestOpenProjectSelection(null))
            }
            DeepLinkResult.Handled("open_project_selection_emitted")
        }

        else -> DeepLinkResult.Unhandled
    }
}
