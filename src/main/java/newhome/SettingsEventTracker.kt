package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode

/**
 * Tracking events for the app settings page (9213/9217/9219/9223/9224/9225).
 * Pure event fire helpers; no Compose state.
 */
object SettingsEventTracker {
    /**
     * Logged as 9217 with value "app_settings_click"; trackThemeChange shares 9217 and is told
     * apart only by value "app_settings_state".
     */
    fun trackSettingsClick(clickType: String) {
        UbcTracker.logEvent("9217", fields = { putAppSettingsClick() }, additional = { putClickType(clickType) })
    }

    fun trackSkillClick(clickType: String) {
        UbcTracker.logEvent("9223", fields = { putAppSettingsClickEvent() }, additional = { putMemorySkillClick(clickType) })
    }

    /**
     * Shared by the memory and sediment toggles. Both go to 9223 under expose_page "memory_skill"
     * and differ only in state_type.
     */
    fun trackMemoryState(stateType: String, isOpen: Boolean) {
        UbcTracker.logEvent("9223", fields = { putAppSettingsStateFields() }, additional = { putMemorySkillState(stateType, isOpen) })
    }

    fun trackMemoryUpdate(isOpen: Boolean) {
        trackMemoryState("update_memory", isOpen)
    }

    fun trackSwitchUpdate(isOpen: Boolean) {
        // Carries update_reason alone, with no state_type or expose_page, unlike the memory
        // toggles.
        UbcTracker.logEvent("9213", fields = { putAppSettingsDisplayFields() }, additional = { putSwitchOpenOff(isOpen) })
    }

    fun trackSedimentUpdate(isOpen: Boolean) {
        trackMemoryState("update_sediment", isOpen)
    }

    fun trackThemeChange(mode: DarkThemeMode) {
        UbcTracker.logEvent("9217", fields = { putAppSettingsStateValue() }, additional = { putThemeChange(mode) })
    }

    fun trackAboutEvterelClick(clickType: String) {
        UbcTracker.logEvent("9219", fields = { putAppSettingsClickFields() }, additional = { putAboutEvterelClick(clickType) })
    }

    /**
     * Fixed click_type strings on the 9223 skill click event. Import and check differ only here.
     */
    fun trackCheckMemory() {
        trackSkillClick("check_memory")
    }

    fun trackImportMemory() {
        trackSkillClick("import_memory")
    }

    fun trackMemorySource(source: String) {
        UbcTracker.logEvent("9224", fields = { putAppSettingsExpose() }, additional = { putImportMemorySource(source) })
    }

    fun trackImportMemoryUpdate(isSuccess: Boolean) {
        UbcTracker.logEvent("9225", fields = { putAppSettingsStateSimple() }, additional = { putImportMemoryState(isSuccess) })
    }

    /**
     * Every settings event has page "app_settings_page". The value field names the kind: click,
     * state, display or expose.
     */
    private fun EventBuilder.putAppSettingsClick() {
        EventParams.put(this, "value", "app_settings_click")
        EventParams.put(this, "page", "app_settings_page")
    }

    private fun EventBuilder.putAppSettingsClickEvent() {
        putAppSettingsClick()
    }

    private fun EventBuilder.putAppSettingsClickFields() {
        putAppSettingsClick()
    }

    private fun EventBuilder.putAppSettingsStateFields() {
        EventParams.put(this, "value", "app_settings_state")
        EventParams.put(this, "page", "app_settings_page")
    }

    private fun EventBuilder.putAppSettingsStateValue() {
        EventParams.put(this, "value", "app_settings_state")
        EventParams.put(this, "page", "app_settings_page")
    }

    private fun EventBuilder.putAppSettingsStateSimple() {
        EventParams.put(this, "value", "app_settings_state")
        EventParams.put(this, "page", "app_settings_page")
    }

    private fun EventBuilder.putAppSettingsDisplayFields() {
        EventParams.put(this, "value", "app_settings_display")
        EventParams.put(this, "page", "app_settings_page")
    }

    private fun EventBuilder.putAppSettingsExpose() {
        EventParams.put(this, "value", "app_settings_expose")
        EventParams.put(this, "page", "app_settings_page")
    }

    private fun EventBuilder.putClickType(clickType: String) {
        EventParams.put(this, "click_type", clickType)
    }

    private fun EventBuilder.putMemorySkillClick(clickType: String) {
        EventParams.put(this, "expose_page", "memory_skill")
        EventParams.put(this, "click_type", clickType)
    }

    private fun EventBuilder.putMemorySkillState(stateType: String, isOpen: Boolean) {
        EventParams.put(this, "expose_page", "memory_skill")
        EventParams.put(this, "state_type", stateType)
        // The reason values are "open" and "off", which match putSwitchOpenOff.
        EventParams.put(this, "update_reason", if (isOpen) "open" else "off")
    }

    private fun EventBuilder.putSwitchOpenOff(isOpen: Boolean) {
        EventParams.put(this, "update_reason", if (isOpen) "open" else "off")
    }

    private fun EventBuilder.putThemeChange(mode: DarkThemeMode) {
        EventParams.put(this, "state_type", "switch_theme")
        // Every mode other than DarkThemeMode.Dark is reported as "fairness".
        EventParams.put(this, "update_reason", if (mode == DarkThemeMode.Dark) "darkness" else "fairness")
    }

    private fun EventBuilder.putAboutEvterelClick(clickType: String) {
        EventParams.put(this, "expose_page", "about_evterel")
        EventParams.put(this, "click_type", clickType)
    }

    private fun EventBuilder.putImportMemorySource(source: String) {
        // Keyed expose_type rather than expose_page. memory_source is passed through exactly as
        // the caller gives it.
        EventParams.put(this, "expose_type", "import_memory")
        EventParams.put(this, "memory_source", source)
    }

    private fun EventBuilder.putImportMemoryState(isSuccess: Boolean) {
        EventParams.put(this, "expose_page", "import_memory")
        EventParams.put(this, "state_type", "import_memory")
        // Any false isSuccess is reported as "failure". No other outcome value exists.
        EventParams.put(this, "update_reason", if (isSuccess) "success" else "failure")
    }
}
