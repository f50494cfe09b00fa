/*
 * Fills in a missing notification title from the push payload, returning either the same item or a
 * copy carrying a new model.
 */
package newhome;

import kotlin.text.StringsKt;

public abstract class MessageTitleHelper {
    public static final NotificationItem applyTitle(NotificationItem item, PushPayload payload) {
        return applyTitleFallback(item, payload);
    }

    // Fills a blank title of the item with the payload's title when that one is not blank.
    public static final NotificationItem applyTitleFallback(NotificationItem item, PushPayload payload) {
        String fallbackTitle;
        CloudFileModel model = item.getModel();
        // isBlank also counts whitespace-only titles, so a title of "  " is replaced as well.
        if (StringsKt.isBlank(model.getTitle())) {
            fallbackTitle = payload.getModel().getTitle();
            if (StringsKt.isBlank(fallbackTitle)) {
                fallbackTitle = null;
            }
            if (fallbackTitle != null) {
                // The fallback goes in as the title argument. item.copy then keeps the ticket id,
                // source and session id and swaps in only the new model.
                model = CloudFileModel.copyWithDefaults(item.getModel(), 0L, null, null, null, null, 0L, 0L, 0L, 0L, false, 0, 0L, 0, 0, null, null, fallbackTitle, null, false, false, 0, null, 0L, null, null, null, 0L, false, 268369919, null);
                return item.copy(item.getTicketId(), item.getSource(), item.getSessionId(), model);
            }
        }
        return item;
    }
}
