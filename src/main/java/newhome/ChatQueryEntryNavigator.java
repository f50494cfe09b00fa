/*
 * Forwards chat query parameters to the callback most recently registered through setOnOpened, and
 * tags each forward with a new entry id. The callback and the counter sit in process-wide
 * MutableStateFlow fields. A callback must therefore be registered before openChatWithQuery can
 * succeed, and each new registration replaces the previous one.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatQueryEntryNavigator {
    public static final ChatQueryEntryNavigator INSTANCE = new ChatQueryEntryNavigator();
    public static final MutableStateFlow entryIdCounter = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
    public static final int MAX_ENTRIES;
    public static final MutableStateFlow pendingCallback = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    static {
        MAX_ENTRIES = 8;
    }

    public final boolean openChatWithQuery(Map<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Function1 errorMapper = (Function1) pendingCallback.getValue();
        // When no callback is registered, nothing is sent, the counter stays the same and the
        // method returns false.
        if (errorMapper == null) {
            return false;
        }
        MutableStateFlow counter = entryIdCounter;
        Object current;
        long longValue;
        // Atomically increment the entry id counter
        do {
            current = counter.getValue();
            longValue = ((Number) current).longValue() + 1;
        } while (!counter.compareAndSet(current, Long.valueOf(longValue)));
        // MapsKt.plus builds a new map, so params is left as it was, and any existing
        // "_na_chat_query_entry_id" key is overwritten. The first successful call sends id "1".
        errorMapper.invoke(kotlin.collections.MapsKt.plus(params, kotlin.TuplesKt.to("_na_chat_query_entry_id", String.valueOf(longValue))));
        return true;
    }

    public final void setOnOpened(Function1 errorMapper) {
        Intrinsics.checkNotNullParameter(errorMapper, "onOpened");
        pendingCallback.setValue(errorMapper);
    }
}
