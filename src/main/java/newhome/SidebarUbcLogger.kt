/*
 * Reports sidebar interactions as analytics events: each method first writes a debug line under
 * one shared tag, then sends one event through UbcTracker.logEvent. Click events go to id 9262 and
 * display or exposure events to 9261, and the params block always carries a fixed value label
 * naming the interaction. Every click also adds a click_type entry in ext, the commercial exposure
 * adds expose_type, and the other display events send no ext. The object holds no state, so calls
 * need no order.
 */
package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.put

/**
 * Stateless singleton; each method reads AppGraph.logger at call time instead of keeping a field.
 */
object SidebarUbcLogger {
    fun logSidebarNewProjectClick() {
        // The debug text restates the id, value and ext by hand, so changing an event's fields
        // means editing this string too.
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarNewProjectClick ubcId=9262 " +
                    "value=sidebar_click " +
                    "click_type=new_project",
        )

        // The new-project click needs no argument, because its click_type is the fixed string
        // new_project.
        UbcTracker.logEvent(
            ubcId = "9262",
            params = {
                putValue("sidebar_click")
            },
            ext = {
                put("click_type", "new_project")
            },
        )
    }

    /**
     * clickType goes unchanged into both the debug text and ext, so an empty string is sent as an
     * empty click_type.
     */
    fun logSidebarProjectActionPanelClick(clickType: String) {
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarProjectActionPanelClick ubcId=9262 " +
                    "value=sidebar_project_action_panel_click " +
                    "click_type=$clickType",
        )

        // Same id and key as the other clicks; only the value label tells this panel's clicks
        // apart.
        UbcTracker.logEvent(
            ubcId = "9262",
            params = {
                putValue("sidebar_project_action_panel_click")
            },
            ext = {
                put("click_type", clickType)
            },
        )
    }

    /**
     * Passes no ext block, so the event holds only its value label.
     */
    fun logSidebarProjectActionPanelDisplay() {
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarProjectActionPanelDisplay ubcId=9261 " +
                    "value=sidebar_project_action_panel_display",
        )

        UbcTracker.logEvent(
            ubcId = "9261",
            params = {
                putValue("sidebar_project_action_panel_display")
            },
        )
    }

    /**
     * The button's text is sent under click_type, the key the panel clicks use, so its meaning
     * here comes from the value label.
     */
    fun logSidebarCommercialButtonClick(buttonText: String) {
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarCommercialButtonClick ubcId=9262 " +
                    "value=sidebar_commercial_button_click " +
                    "click_type=$buttonText",
        )

        UbcTracker.logEvent(
            ubcId = "9262",
            params = {
                putValue("sidebar_commercial_button_click")
            },
            ext = {
                put("click_type", buttonText)
            },
        )
    }

    /**
     * Uses the key expose_type instead of click_type, so a query on click_type will not find these
     * exposures.
     */
    fun logSidebarCommercialButtonExpose(buttonText: String) {
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarCommercialButtonExpose ubcId=9261 " +
                    "value=sidebar_commercial_button_expose " +
                    "expose_type=$buttonText",
        )

        UbcTracker.logEvent(
            ubcId = "9261",
            params = {
                putValue("sidebar_commercial_button_expose")
            },
            ext = {
                put("expose_type", buttonText)
            },
        )
    }

    /**
     * Mirrors the project panel click, differing only in the value label.
     */
    fun logSidebarConversationActionPanelClick(clickType: String) {
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarConversationActionPanelClick ubcId=9262 " +
                    "value=sidebar_conversation_action_panel_click " +
                    "click_type=$clickType",
        )

        UbcTracker.logEvent(
            ubcId = "9262",
            params = {
                putValue("sidebar_conversation_action_panel_click")
            },
            ext = {
                put("click_type", clickType)
            },
        )
    }

    /**
     * Counterpart of the project panel display, sent to the same display id 9261.
     */
    fun logSidebarConversationActionPanelDisplay() {
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarConversationActionPanelDisplay ubcId=9261 " +
                    "value=sidebar_conversation_action_panel_display",
        )

        UbcTracker.logEvent(
            ubcId = "9261",
            params = {
                putValue("sidebar_conversation_action_panel_display")
            },
        )
    }

    /**
     * Takes no arguments and sends only the sidebar_display label.
     */
    fun logSidebarDisplay() {
        val logger = AppGraph.logger
        logger.d(
            tag = "LifeSiderUbc",
            messageString =
                "logSidebarDisplay ubcId=9261 " +
                    "value=sidebar_display",
        )

        UbcTracker.logEvent(
            ubcId = "9261",
            params = {
                putValue("sidebar_display")
            },
        )
    }
}
