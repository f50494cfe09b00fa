/*
 * Records settings-page and account-privacy analytics through UbcTracker.logEvent. Every public
 * method hands it an event id, a false flag and two lambdas whose JsonObjectBuilder receiver goes
 * to private put helpers. The first helper writes the page-level value and page, and the second
 * writes the action-specific keys. The convenience methods fix a click or state type string and
 * delegate to logAccountClick or logStateUpdate, while the netdisk switch passes its own event id
 * inline.
 */
package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putFrom
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putSource
import cn.evterel.app.foundation.ubc.putType
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Settings event logger for UBC tracking.
 *
 * Event 9230: App Settings Page Click
 * Event 9228: App Settings Page Expose (personal_source)
 * Event 9230: App Settings Page State
 */
object SettingsEventLogger {

    /**
     * Click and state share event id 9230, so their payloads are told apart by value,
     * app_settings_click versus app_settings_state, and by their action keys.
     */
    private const val EVENT_ID_CLICK = "9230"
    private const val EVENT_ID_EXPOSE = "9228"
    private const val EVENT_ID_STATE = "9230"

    // Click actions
    fun logAccountClick(clickType: String) {
        UbcTracker.logEvent(
            EVENT_ID_CLICK,
            false,
            { putAppSettingsClickParams(this) },
            { putAccountSettingsClickParams(clickType, this) }
        )
    }

    // Expose
    fun logPersonalSourceExpose(personalSource: String) {
        UbcTracker.logEvent(
            EVENT_ID_EXPOSE,
            false,
            { putAppSettingsExposeParams(this) },
            { putAccountSettingsExposeParams(personalSource, this) }
        )
    }

    // State
    fun logStateUpdate(stateType: String, updateReason: String, updateType: String = "") {
        // The helper takes stateType, updateType and updateReason in a different order than this
        // signature lists them.
        UbcTracker.logEvent(
            EVENT_ID_STATE,
            false,
            { putAppSettingsStateParams(this) },
            { putAccountSettingsStateParams(stateType, updateType, updateReason, this) }
        )
    }

    // ========== Param builders ==========
    private fun putAppSettingsClickParams(b: JsonObjectBuilder) {
        b.put("value", "app_settings_click")
        b.put("page", "app_settings_page")
    }

    private fun putAccountSettingsClickParams(clickType: String, b: JsonObjectBuilder) {
        b.put("expose_page", "account_settings")
        b.put("click_type", clickType)
    }

    private fun putAppSettingsExposeParams(b: JsonObjectBuilder) {
        b.put("value", "app_settings_expose")
        b.put("page", "app_settings_page")
    }

    private fun putAccountSettingsExposeParams(personalSource: String, b: JsonObjectBuilder) {
        // Exposure writes expose_type where click and state write expose_page; an empty
        // personalSource leaves the personal_source key out entirely.
        b.put("expose_type", "account_settings")
        if (personalSource.isNotEmpty()) {
            b.put("personal_source", personalSource)
        }
    }

    private fun putAppSettingsStateParams(b: JsonObjectBuilder) {
        b.put("value", "app_settings_state")
        b.put("page", "app_settings_page")
    }

    private fun putAccountSettingsStateParams(stateType: String, updateType: String, updateReason: String, b: JsonObjectBuilder) {
        b.put("expose_page", "account_settings")
        b.put("state_type", stateType)
        // updateType defaults to empty, so among the convenience methods only logUpdateHead can
        // add update_type; update_reason below is written even when empty.
        if (updateType.isNotEmpty()) {
            b.put("update_type", updateType)
        }
        b.put("update_reason", updateReason)
    }

    // ========== Convenience methods ==========
    fun logUpdateHead(updateType: String, updateReason: String) =
        logStateUpdate("update_head", updateReason, updateType)

    /**
     * No updateType is passed, so the payload carries state_type update_name and update_reason
     * only.
     */
    fun logUpdateName(updateReason: String) =
        logStateUpdate("update_name", updateReason)

    fun logBaiduIdManage() =
        logAccountClick("baiduid_manage")

    fun logLogOut(updateReason: String) =
        logStateUpdate("log_out", updateReason)

    // Account & Privacy events
    fun logNetdiskAuthSwitch(on: Boolean) =
        UbcTracker.logEvent("9346", false, { putAccountPrivacyParams(this) }, { putNetdiskAuthSwitchParams(on, this) })

    /**
     * Unlike the settings helpers, this uses the ubc put extensions, and from and source carry the
     * literal strings from and source.
     */
    private fun putAccountPrivacyParams(b: JsonObjectBuilder) {
        b.putValue("setting_page_state")
        b.putPage("account_privacy_page")
        b.putFrom("from")
        b.putSource("source")
        b.putType("clk")
    }

    /**
     * Maps the switch state to the strings on or off; for example, true writes value on.
     */
    private fun putNetdiskAuthSwitchParams(on: Boolean, b: JsonObjectBuilder) {
        b.put("key", "netdisk_auth_switch")
        b.put("value", if (on) "on" else "off")
    }
}
