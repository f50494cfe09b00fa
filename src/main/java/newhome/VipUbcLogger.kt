/*
 * Sends analytics events through UbcTracker. Each method supplies a ubc id, params such as page,
 * value or type, and optionally a JSON ext object. logUbcEvent is the general builder and also
 * writes a line under tag VipGuideUbc. logHomepageEvent fixes its page, and the membership and
 * toast methods feed fixed arguments into one of these two. The suggestion, refresh,
 * display-source and type events call UbcTracker directly, so they write no log line.
 */
package newhome

import cn.evterel.app.feature.home.HomeDisplaySource
import cn.evterel.app.feature.home.suggestion.SuggestionType
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putType
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal object VipUbcLogger {

    fun logSuggestionClick(index: Int, text: String) {
        UbcTracker.logEvent(
            ubcId = "9255",
            params = {
                putPage("workspace_homepage")
                putValue("workspace_homepage_click")
            },
            ext = {
                put("click_type", "app_homepage_suggest_query")
                putJsonObject("click_content") {
                    // click_content is an object keyed by position, for example index 2 with text
                    // abc gives an entry "2" mapped to abc.
                    put(index.toString(), text)
                }
            },
        )
    }

    fun logRoundExposure(round: SuggestionRound) {
        UbcTracker.logEvent(
            ubcId = "9253",
            params = {
                putPage("workspace_homepage")
                putValue("workspace_homepage_expose")
            },
            ext = {
                put("expose_type", "app_homepage_suggest_query")
                // Every query of the round, keyed by its position
                putJsonObject("expose_content") {
                    // An empty round still sends expose_content, as an empty object.
                    round.items.forEachIndexed { index, query ->
                        put(index.toString(), query.text)
                    }
                }
            },
        )
    }

    fun logRefreshClick() {
        UbcTracker.logEvent(
            ubcId = "9256",
            params = {
                putPage("workspace_homepage")
                putValue("workspace_homepage_click")
            },
            ext = {
                put("click_type", "refresh_button")
            },
        )
    }

    /**
     * Sends only a type param, with no page, value or ext.
     */
    fun logTypeEvent(type: String) {
        UbcTracker.logEvent(
            ubcId = "9275",
            params = { putType(type) },
        )
    }

    fun logUbcEvent(
        ubcId: String,
        page: String?,
        value: String,
        extKey: String,
        extValue: String,
        clickId: String? = null,
    ) {
        // Logged before sending, and a null page prints as null in the message.
        AppGraph.logger.i(tag = "VipGuideUbc") {
            "ubcId=$ubcId page=$page value=$value ext{$extKey=$extValue click_content=$clickId}"
        }

        // A null page omits the page param and a null clickId omits click_content. Here
        // click_content is a plain string, not the object used by logSuggestionClick.
        UbcTracker.logEvent(
            ubcId = ubcId,
            params = {
                if (page != null) putPage(page)
                putValue(value)
            },
            ext = {
                put(extKey, extValue)
                if (clickId != null) put("click_content", clickId)
            },
        )
    }

    /**
     * Fixes the page to workspace_homepage and passes every other argument through unchanged.
     */
    fun logHomepageEvent(
        ubcId: String,
        value: String,
        extKey: String,
        extValue: String,
        clickId: String? = null,
    ) {
        logUbcEvent(ubcId, "workspace_homepage", value, extKey, extValue, clickId)
    }

    /**
     * Ids 9252 and 9253 are each shared by several events in this object, so only the ext key and
     * value tell them apart.
     */
    fun logMembershipClick() {
        logHomepageEvent(
            "9252",
            "workspace_homepage_click",
            "click_type",
            "membership_guide_button"
        )
    }

    fun logMembershipExpose() {
        logHomepageEvent(
            "9253",
            "workspace_homepage_expose",
            "expose_type",
            "membership_guide_button"
        )
    }

    /**
     * Same id and ext key as logMembershipClick, but with a different ext value plus click_content
     * set to close.
     */
    fun logToastClose() {
        logHomepageEvent(
            "9252",
            "workspace_homepage_click",
            "click_type",
            extValue = "top_membership_guide_toast",
            clickId = "close"
        )
    }

    fun logToastExpose() {
        logHomepageEvent(
            "9253",
            "workspace_homepage_expose",
            "expose_type",
            "top_membership_guide_toast"
        )
    }

    /**
     * Passes a null page, so this event and logMembershipIconExpose carry no page param.
     */
    fun logMembershipIconClick() {
        logUbcEvent(
            ubcId = "9231",
            page = null,
            value = "resultpage_chatarea_click",
            extKey = "click_type",
            extValue = "membership_guide_icon"
        )
    }

    fun logMembershipIconExpose() {
        logUbcEvent(
            ubcId = "9235",
            page = null,
            value = "resultpage_chatarea_expose",
            extKey = "expose_type",
            extValue = "membership_guide_icon"
        )
    }

    /**
     * The from field carries source.value.
     */
    fun logDisplaySource(source: HomeDisplaySource) {
        UbcTracker.logEvent(
            ubcId = "9250",
            params = {
                putPage("workspace_homepage")
                putValue("gfpro_page_display")
            },
            ext = { put("from", source.value) },
        )
    }

    fun logSuggestionType(type: SuggestionType) {
        // The when has no else branch, so a new SuggestionType needs a branch here before this
        // compiles.
        val value = when (type) {
            SuggestionType.Work -> "professional_work"
            SuggestionType.Academic -> "academic_research"
            SuggestionType.Finance -> "finance_investment"
        }
        // Shares id 9252 with the membership clicks, and click_type product_tab plus the mapped
        // value set it apart.
        UbcTracker.logEvent(
            ubcId = "9252",
            params = {
                putPage("workspace_homepage")
                putValue("workspace_homepage_click")
            },
            ext = {
                put("click_type", "product_tab")
                put("click_content", value)
            },
        )
    }
}
