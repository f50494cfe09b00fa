/*
 * Sends settings-page analytics through UbcTracker; each public method picks an event id, a params
 * block and an ext block. The params blocks put a fixed value and page pair, and the ext blocks
 * add per-event fields such as click_type, state_type and update_reason. Several public methods
 * only forward a fixed string to a shared method, so a change to a shared method affects all its
 * callers.
 */
package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Tracking events for the app settings page (9213/9217/9219/9223/9224/9225).
 * Pure event fire helpers; no Compose state.
 */
object SettingsEventTracker {
    fun trackSettingsClick(clickType: String) {
        // Params carry the app_settings_click value and the page; ext carries only the caller's
        // click_type.
        UbcTracker.logEvent("9217", params = { putAppSettingsClick() }, ext = { putClickType(clickType) })
    }

    fun trackSkillClick(clickType: String) {
        UbcTracker.logEvent("9223", params = { putAppSettingsClickEvent() }, ext = { putMemorySkillClick(clickType) })
    }

    /**
     * Shared by the memory and sediment updates, which differ only in stateType; isOpen becomes
     * update_reason open or off.
     */
    fun trackMemoryState(stateType: String, isOpen: Boolean) {
        UbcTracker.logEvent("9223", params = { putAppSettingsStateFields() }, ext = { putMemorySkillState(stateType, isOpen) })
    }

    fun trackMemoryUpdate(isOpen: Boolean) {
        trackMemoryState("update_memory", isOpen)
    }

    fun trackSwitchUpdate(isOpen: Boolean) {
        UbcTracker.logEvent("9213", params = { putAppSettingsDisplayFields() }, ext = { putSwitchOpenOff(isOpen) })
    }

    fun trackSedimentUpdate(isOpen: Boolean) {
        trackMemoryState("update_sediment", isOpen)
    }

    /**
     * Uses id 9217 like trackSettingsClick, but with the state value instead of the click value.
     */
    fun trackThemeChange(mode: DarkThemeMode) {
        UbcTracker.logEvent("9217", params = { putAppSettingsStateValue() }, ext = { putThemeChange(mode) })
    }

    fun trackAboutEvterelClick(clickType: String) {
        UbcTracker.logEvent("9219", params = { putAppSettingsClickFields() }, ext = { putAboutEvterelClick(clickType) })
    }

    fun trackCheckMemory() {
        trackSkillClick("check_memory")
    }

    fun trackImportMemory() {
        trackSkillClick("import_memory")
    }

    /**
     * Params use the expose value; ext records the import_memory expose_type and the caller's
     * source string as given.
     */
    fun trackMemorySource(source: String) {
        UbcTracker.logEvent("9224", params = { putAppSettingsExpose() }, ext = { putImportMemorySource(source) })
    }

    fun trackImportMemoryUpdate(isSuccess: Boolean) {
        // isSuccess maps to update_reason success or failure.
        UbcTracker.logEvent("9225", params = { putAppSettingsStateSimple() }, ext = { putImportMemoryState(isSuccess) })
    }

    private fun JsonObjectBuilder.putAppSettingsClick() {
        put("value", "app_settings_click")
        put("page", "app_settings_page")
    }

    /**
     * Delegates to putAppSettingsClick, so the event and click-field variants put the same value
     * and page as trackSettingsClick.
     */
    private fun JsonObjectBuilder.putAppSettingsClickEvent() {
        putAppSettingsClick()
    }

    private fun JsonObjectBuilder.putAppSettingsClickFields() {
        putAppSettingsClick()
    }

    /**
     * This builder and the two that follow put identical fields; editing one leaves the other two
     * unchanged.
     */
    private fun JsonObjectBuilder.putAppSettingsStateFields() {
        put("value", "app_settings_state")
        put("page", "app_settings_page")
    }

    private fun JsonObjectBuilder.putAppSettingsStateValue() {
        put("value", "app_settings_state")
        put("page", "app_settings_page")
    }

    private fun JsonObjectBuilder.putAppSettingsStateSimple() {
        put("value", "app_settings_state")
        put("page", "app_settings_page")
    }

    private fun JsonObjectBuilder.putAppSettingsDisplayFields() {
        put("value", "app_settings_display")
        put("page", "app_settings_page")
    }

    private fun JsonObjectBuilder.putAppSettingsExpose() {
        put("value", "app_settings_expose")
        put("page", "app_settings_page")
    }

    private fun JsonObjectBuilder.putClickType(clickType: String) {
        put("click_type", clickType)
    }

    private fun JsonObjectBuilder.putMemorySkillClick(clickType: String) {
        put("expose_page", "memory_skill")
        put("click_type", clickType)
    }

    /**
     * For example, stateType update_sediment with isOpen false yields state_type update_sediment
     * and update_reason off.
     */
    private fun JsonObjectBuilder.putMemorySkillState(stateType: String, isOpen: Boolean) {
        put("expose_page", "memory_skill")
        put("state_type", stateType)
        put("update_reason", if (isOpen) "open" else "off")
    }

    private fun JsonObjectBuilder.putSwitchOpenOff(isOpen: Boolean) {
        put("update_reason", if (isOpen) "open" else "off")
    }

    private fun JsonObjectBuilder.putThemeChange(mode: DarkThemeMode) {
        put("state_type", "switch_theme")
        // Only Dark maps to darkness; every other mode is reported as fairness.
        put("update_reason", if (mode == DarkThemeMode.Dark) "darkness" else "fairness")
    }

    private fun JsonObjectBuilder.putAboutEvterelClick(clickType: String) {
        put("expose_page", "about_evterel")
        put("click_type", clickType)
    }

    private fun JsonObjectBuilder.putImportMemorySource(source: String) {
        put("expose_type", "import_memory")
        put("memory_source", source)
    }

    /**
     * Puts import_memory under both expose_page and state_type.
     */
    private fun JsonObjectBuilder.putImportMemoryState(isSuccess: Boolean) {
        put("expose_page", "import_memory")
        put("state_type", "import_memory")
        put("update_reason", if (isSuccess) "success" else "failure")
    }
}
