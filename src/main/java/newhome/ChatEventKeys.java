/*
 * Builds the protocol identifier pairs for four chat events once, at class load. Each pair holds a
 * WPJS_chat-scoped identifier and a chat-scoped identifier for the same event name, and the
 * getters only return these shared lists.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChatEventKeys {
    /**
     * This must be created before the key lists below, because their initializers call namesFor on
     * it; placed after them, instance would still be null there.
     */
    public static final ChatEventKeys instance = new ChatEventKeys();

    public static final List showAskKeys = instance.namesFor("showAsk");
    public static final List closeAskKeys = instance.namesFor("closeAsk");
    public static final List showPermissionKeys = instance.namesFor("showPermission");
    public static final List showChoiceKeys = instance.namesFor("showChoice");

    public static final int stability = 8;

    /**
     * Returns a two-element list for any event name, with the WPJS_chat identifier first and the
     * chat identifier second.
     */
    public final List namesFor(String event) {
        ProtocolId wpjsChat = new ProtocolId("WPJS_chat", event);
        ProtocolId chat = new ProtocolId("chat", event);
        return CollectionsKt.listOf(new ProtocolId[]{wpjsChat, chat});
    }

    public final List getShowChoiceKeys() {
        return showChoiceKeys;
    }

    public final List getCloseAskKeys() {
        return closeAskKeys;
    }

    public final List getShowPermissionKeys() {
        return showPermissionKeys;
    }

    public final List getShowAskKeys() {
        return showAskKeys;
    }
}
