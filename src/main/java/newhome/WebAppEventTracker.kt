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

/**
 * Web app edit panel tracking events (9345 / 9346).
 */
object WebAppEventTracker {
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
     * Logged under 9345, so the shared builder sets type "show". The caller's from goes into the
     * additional block, separate from the fixed from field.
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

    fun logEditIconClick(publishStatus: WebAppPublishStatus, siteId: String?) {
        logWebAppEvent(
            eventId = "9346",
            first = { applyPublishModalClickValue() },
            second = { applyEditIconFields(publishStatus, siteId) }
        )
    }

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

    /**
     * Common builder for all web app events. Fields get fixed from and source, then a type, then
     * first() adds value and page. The additional block gets "value" before second() adds
     * event-specific keys.
     */
    private fun logWebAppEvent(
        eventId: String,
        first: EventBuilder.() -> Unit,
        second: EventBuilder.() -> Unit
    ) {
        UbcTracker.logEvent(
            eventId = eventId,
            fields = {
                putFrom("from")
                putSource("source")
                putType(if (eventId == "9345") "show" else "clk")
                first()
            },
            additional = {
                EventParams.put(this, "value", "value")
                second()
            }
        )
    }

    private fun EventBuilder.applyNameEditFields() {
        putValue("website_name_edit_execute")
        putPage("manage_panel_basic_info_page")
    }

    private fun EventBuilder.applyDomainEditFields() {
        putValue("website_domain_edit_execute")
        putPage("manage_panel_basic_info_page")
    }

    private fun EventBuilder.applyPublishModalDisplayFields() {
        putValue("website_publish_modal_display")
    }

    private fun EventBuilder.applyPublishModalClickFields() {
        putValue("website_publish_modal_click")
    }

    private fun EventBuilder.applyEditPageFields() {
        putValue("website_edit_page_click")
        putPage("website_edit_page")
    }

    private fun EventBuilder.applyBasicInfoClickFields() {
        putValue("manage_panel_basic_info_page_click")
        putPage("manage_panel_basic_info_page")
    }

    private fun EventBuilder.applyPublishModalClickValue() {
        putValue("website_publish_modal_click")
    }

    private fun EventBuilder.applyResultAndSiteFields(
        result: String,
        failReason: String?,
        siteId: String?
    ) {
        EventParams.put(this, "result", result)
        // A null or empty fail_reason or site_id is left out entirely rather than sent blank.
        if (!failReason.isNullOrEmpty()) EventParams.put(this, "fail_reason", failReason)
        if (!siteId.isNullOrEmpty()) EventParams.put(this, "site_id", siteId)
    }

    /**
     * Writes exactly the same keys as applyResultAndSiteFields.
     */
    private fun EventBuilder.applyResultAndFailFields(
        result: String,
        failReason: String?,
        siteId: String?
    ) = applyResultAndSiteFields(result, failReason, siteId)

    private fun EventBuilder.applyButtonStatusFields(
        status: WebAppPublishStatus,
        from: String,
        siteId: String?
    ) {
        EventParams.put(this, "button_status", publishStatusLabel(status))
        EventParams.put(this, "from", from)
        if (!siteId.isNullOrEmpty()) EventParams.put(this, "site_id", siteId)
    }

    private fun EventBuilder.applyPublishClickFields(
        status: WebAppPublishStatus,
        content: WebAppPublishClickContent,
        result: String,
        failReason: String?,
        siteId: String?
    ) {
        EventParams.put(this, "web_status", publishStatusLabel(status))
        // click_type is always "publish_button". The specific action is carried in click_content
        // from content.value.
        EventParams.put(this, "click_type", "publish_button")
        EventParams.put(this, "click_content", content.value)
        EventParams.put(this, "result", result)
        if (!failReason.isNullOrEmpty()) EventParams.put(this, "fail_reason", failReason)
        if (!siteId.isNullOrEmpty()) EventParams.put(this, "site_id", siteId)
    }

    private fun EventBuilder.applyTabFields(tab: WebAppTab, siteId: String?) {
        EventParams.put(this, "click_type", "tab")
        EventParams.put(this, "click_content", tabLabel(tab))
        if (!siteId.isNullOrEmpty()) EventParams.put(this, "site_id", siteId)
    }

    private fun EventBuilder.applyRepublishFields(siteId: String?) {
        EventParams.put(this, "click_type", "republish")
        if (!siteId.isNullOrEmpty()) EventParams.put(this, "site_id", siteId)
    }

    private fun EventBuilder.applyEditIconFields(status: WebAppPublishStatus, siteId: String?) {
        EventParams.put(this, "click_type", "edit_icon")
        EventParams.put(this, "publish_status", publishStatusLabel(status))
        if (!siteId.isNullOrEmpty()) EventParams.put(this, "site_id", siteId)
    }

    /**
     * Several statuses share a label: Published and Paused both report "published", and Offlined
     * and Deleted both report "offline". The when is exhaustive, so a new status will not compile
     * until it is mapped here.
     */
    private fun publishStatusLabel(status: WebAppPublishStatus): String = when (status) {
        WebAppPublishStatus.Unpublished -> "publish"
        WebAppPublishStatus.Published, WebAppPublishStatus.Paused -> "published"
        WebAppPublishStatus.Offlined, WebAppPublishStatus.Deleted -> "offline"
    }

    /**
     * Exhaustive over WebAppTab, so a new tab needs a label here before the code compiles.
     */
    private fun tabLabel(tab: WebAppTab): String = when (tab) {
        WebAppTab.Preview -> "preview"
        WebAppTab.Code -> "code"
        WebAppTab.Manage -> "manage"
    }
}
