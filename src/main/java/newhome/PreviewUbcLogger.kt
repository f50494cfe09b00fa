/*
 * Reports media-preview analytics through UbcTracker. Each public method fixes an event code and
 * name, then delegates to logEvent. logEvent tags the event with the media preview page and the
 * event name, adds the shared fields, and then runs the caller's customize block.
 */
package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal object PreviewUbcLogger {
    fun logEvent(
        eventCode: String,
        eventName: String,
        chatId: String,
        clickedItem: ImageVideoPreviewItem,
        currentItem: ImageVideoPreviewItem,
        customize: JsonObjectBuilder.() -> Unit = {},
    ) {
        UbcTracker.logEvent(
            ubcId = eventCode,
            params = {
                putPage("media_preview_page")
                putValue(eventName)
            },
        ) {
            // Content form follows the clicked item, while query_id below comes from currentItem,
            // so the two fields may describe different items.
            put(key = "content_form", value = if (clickedItem.isVideo) "video" else "image")
            put(key = "query_id", value = currentItem.messageId)
            put(key = "chat_id", value = chatId)
            // This runs after the shared keys, so a customize block that puts one of those keys
            // replaces its value.
            customize()
        }
    }

    /**
     * Event 9309 is the only one here that carries an extra field, click_type.
     */
    fun logPreviewActionClick(chatId: String, clickedItem: ImageVideoPreviewItem, currentItem: ImageVideoPreviewItem, clickType: String) {
        logEvent(
            eventCode = "9309",
            eventName = "preview_action_click",
            chatId = chatId,
            clickedItem = clickedItem,
            currentItem = currentItem,
            customize = { put(key = "click_type", value = clickType) },
        )
    }

    fun logImmersiveModeDisplay(chatId: String, clickedItem: ImageVideoPreviewItem, currentItem: ImageVideoPreviewItem) {
        logEvent(eventCode = "9314", eventName = "immersive_mode_display", chatId = chatId, clickedItem = clickedItem, currentItem = currentItem)
    }

    fun logThumbnailSwitchClick(chatId: String, clickedItem: ImageVideoPreviewItem, currentItem: ImageVideoPreviewItem) {
        logEvent(eventCode = "9310", eventName = "media_thumbnail_switch_click", chatId = chatId, clickedItem = clickedItem, currentItem = currentItem)
    }

    fun logPreviewView(chatId: String, clickedItem: ImageVideoPreviewItem, currentItem: ImageVideoPreviewItem) {
        logEvent(eventCode = "9308", eventName = "preview", chatId = chatId, clickedItem = clickedItem, currentItem = currentItem)
    }
}
