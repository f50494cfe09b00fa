/*
 * Sends web app panel analytics through UbcTracker, routing every public method into
 * logWebAppEvent with an event id and two builder lambdas. logWebAppEvent writes shared params and
 * then the first lambda's value and page; into ext it writes a placeholder value and then the
 * second lambda's event-specific fields. Private helpers turn publish statuses and tabs into fixed
 * labels, and they leave out site_id and fail_reason when those are null or empty.
 */
package newhome

import cn.evterel.app.feature.webapp.WebAppPublishClickContent
import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import cn.evterel.app.feature.webapp.ui.WebAppTab
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putFrom
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putSource
import cn.evterel.app.foundation.ubc.putType
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Web app edit panel tracking events (9345 / 9346).
 */
object WebAppEventTracker {
    /**
     * Reported as a show event under 9345, with the name-edit value and the basic-info page.
     */
    fun logNameEditResult(
        result: String,
        failReason: String? = null,
        siteId: String? = null
    ) {
        logWebAppEvent(
            eventId = "9345",
            first = { applyNameEditFields() },
            second = { applyResultAndSiteFields(result, failReason, siteId) }
        )
    }

    /**
     * The caller's from goes into ext as a separate field; the params from stays the literal
     * written in logWebAppEvent.
     */
    fun logPublishButtonClick(
        buttonStatus: WebAppPublishStatus,
        from: String,
        siteId: String?
    ) {
        logWebAppEvent(
            eventId = "9345",
            first = { applyPublishModalDisplayFields() },
            second = { applyButtonStatusFields(buttonStatus, from, siteId) }
        )
    }

    /**
     * Sent under 9346, so the type is clk; click_type is always publish_button, and click_content
     * comes from clickContent's value.
     */
    fun logPublishClickResult(
        webStatus: WebAppPublishStatus,
        clickContent: WebAppPublishClickContent,
        result: String,
        failReason: String? = null,
        siteId: String? = null
    ) {
        logWebAppEvent(
            eventId = "9346",
            first = { applyPublishModalClickFields() },
            second = {
                applyPublishClickFields(webStatus, clickContent, result, failReason, siteId)
            }
        )
    }

    /**
     * Records the tab as preview, code or manage, with the edit-page value and page.
     */
    fun logTabClick(tab: WebAppTab, siteId: String?) {
        logWebAppEvent(
            eventId = "9346",
            first = { applyEditPageFields() },
            second = { applyTabFields(tab, siteId) }
        )
    }

    fun logRepublishClick(siteId: String?) {
        logWebAppEvent(
            eventId = "9346",
            first = { applyBasicInfoClickFields() },
            second = { applyRepublishFields(siteId) }
        )
    }

    /**
     * Uses the same publish-modal-click value as logPublishClickResult, but with click_type
     * edit_icon and a publish_status label.
     */
    fun logEditIconClick(publishStatus: WebAppPublishStatus, siteId: String?) {
        logWebAppEvent(
            eventId = "9346",
            first = { applyPublishModalClickValue() },
            second = { applyEditIconFields(publishStatus, siteId) }
        )
    }

    /**
     * Produces the same ext shape as logNameEditResult; only the value differs.
     */
    fun logDomainEditResult(
        result: String,
        failReason: String? = null,
        siteId: String? = null
    ) {
        logWebAppEvent(
            eventId = "9345",
            first = { applyDomainEditFields() },
            second = { applyResultAndFailFields(result, failReason, siteId) }
        )
    }

    private fun logWebAppEvent(
        eventId: String,
        first: JsonObjectBuilder.() -> Unit,
        second: JsonObjectBuilder.() -> Unit
    ) {
        // The type depends only on the event id: 9345 gives show, and any other id (here 9346)
        // gives clk. first runs after the shared params, and second runs after ext's literal value
        // field, so any key they write again replaces the earlier value.
        UbcTracker.logEvent(
            ubcId = eventId,
            params = {
                putFrom("from")
                putSource("source")
                putType(if (eventId == "9345") "show" else "clk")
                first()
            },
            ext = {
                put("value", "value")
                second()
            }
        )
    }

    private fun JsonObjectBuilder.applyNameEditFields() {
        putValue("website_name_edit_execute")
        putPage("manage_panel_basic_info_page")
    }

    private fun JsonObjectBuilder.applyDomainEditFields() {
        putValue("website_domain_edit_execute")
        putPage("manage_panel_basic_info_page")
    }

    private fun JsonObjectBuilder.applyPublishModalDisplayFields() {
        putValue("website_publish_modal_display")
    }

    private fun JsonObjectBuilder.applyPublishModalClickFields() {
        putValue("website_publish_modal_click")
    }

    private fun JsonObjectBuilder.applyEditPageFields() {
        putValue("website_edit_page_click")
        putPage("website_edit_page")
    }

    private fun JsonObjectBuilder.applyBasicInfoClickFields() {
        putValue("manage_panel_basic_info_page_click")
        putPage("manage_panel_basic_info_page")
    }

    private fun JsonObjectBuilder.applyPublishModalClickValue() {
        putValue("website_publish_modal_click")
    }

    /**
     * fail_reason and site_id are dropped when null or empty; for example, result fail with
     * failReason null and siteId s1 gives only result fail and site_id s1.
     */
    private fun JsonObjectBuilder.applyResultAndSiteFields(
        result: String,
        failReason: String?,
        siteId: String?
    ) {
        put("result", result)
        if (!failReason.isNullOrEmpty()) put("fail_reason", failReason)
        if (!siteId.isNullOrEmpty()) put("site_id", siteId)
    }

    /**
     * Delegates unchanged, so domain and name edits produce identical ext fields.
     */
    private fun JsonObjectBuilder.applyResultAndFailFields(
        result: String,
        failReason: String?,
        siteId: String?
    ) = applyResultAndSiteFields(result, failReason, siteId)

    private fun JsonObjectBuilder.applyButtonStatusFields(
        status: WebAppPublishStatus,
        from: String,
        siteId: String?
    ) {
        // button_status uses the publish-status label, so a Paused site reports published.
        put("button_status", publishStatusLabel(status))
        put("from", from)
        if (!siteId.isNullOrEmpty()) put("site_id", siteId)
    }

    private fun JsonObjectBuilder.applyPublishClickFields(
        status: WebAppPublishStatus,
        content: WebAppPublishClickContent,
        result: String,
        failReason: String?,
        siteId: String?
    ) {
        put("web_status", publishStatusLabel(status))
        put("click_type", "publish_button")
        put("click_content", content.value)
        put("result", result)
        if (!failReason.isNullOrEmpty()) put("fail_reason", failReason)
        if (!siteId.isNullOrEmpty()) put("site_id", siteId)
    }

    private fun JsonObjectBuilder.applyTabFields(tab: WebAppTab, siteId: String?) {
        put("click_type", "tab")
        put("click_content", tabLabel(tab))
        if (!siteId.isNullOrEmpty()) put("site_id", siteId)
    }

    /**
     * Carries no status or content, only click_type republish and an optional site_id.
     */
    private fun JsonObjectBuilder.applyRepublishFields(siteId: String?) {
        put("click_type", "republish")
        if (!siteId.isNullOrEmpty()) put("site_id", siteId)
    }

    private fun JsonObjectBuilder.applyEditIconFields(status: WebAppPublishStatus, siteId: String?) {
        put("click_type", "edit_icon")
        put("publish_status", publishStatusLabel(status))
        if (!siteId.isNullOrEmpty()) put("site_id", siteId)
    }

    /**
     * Paused is grouped with Published, and Deleted with Offlined. As a when expression it must
     * cover every status, so a new status fails to compile until it is mapped.
     */
    private fun publishStatusLabel(status: WebAppPublishStatus): String = when (status) {
        WebAppPublishStatus.Unpublished -> "publish"
        WebAppPublishStatus.Published, WebAppPublishStatus.Paused -> "published"
        WebAppPublishStatus.Offlined, WebAppPublishStatus.Deleted -> "offline"
    }

    /**
     * Exhaustive like publishStatusLabel; each tab maps to its lowercase name.
     */
    private fun tabLabel(tab: WebAppTab): String = when (tab) {
        WebAppTab.Preview -> "preview"
        WebAppTab.Code -> "code"
        WebAppTab.Manage -> "manage"
    }
}
