/*
 * Every capability update first republishes the visible types and moves the scene back to Office
 * if its type is no longer visible. Only afterwards does the enabled check decide between
 * recording a pending refresh and applying one.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.home.suggestion.SuggestionType
import newhome.EnterpriseEntryCapabilities
import kotlinx.coroutines.flow.FlowCollector

/** 监听推荐词能力开关变化：刷新可见类型列表；scene 不在列表则复位到 Office；能力关闭期间记下待刷新，重新开启后按新开关刷新推荐轮次。*/
class SuggestionsUpdateCollector(private val model: HomeViewModel) : FlowCollector<EnterpriseEntryCapabilities> {

    override suspend fun emit(value: EnterpriseEntryCapabilities) {
        handleSuggestionsUpdate(value)
    }

    suspend fun handleSuggestionsUpdate(update: EnterpriseEntryCapabilities) {
        val visible = SuggestionType.fromList(update.types())
        model.visibleSuggestionTypesFlow.value = visible
        val currentScene = model.sugSceneFlow.value
        val currentType = model.toSuggestionType(currentScene)
        // For example, when the scene is Finance and the update leaves only Work visible, the
        // scene becomes Office and the round becomes a Work round.
        if (!visible.contains(currentType)) {
            model.resetSceneToOffice()
        }
        if (!update.enabled()) {
            model.suggestionRefreshPending = true
            return
        }
        // The flag is cleared before the refresh, so a single re-enable after any number of
        // disabled updates applies one refresh.
        if (model.suggestionRefreshPending) {
            model.suggestionRefreshPending = false
            model.applySuggestionEnabled(update.types())
        }
    }
}
