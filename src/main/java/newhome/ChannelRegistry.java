/*
 * Maps bridge protocols to BridgeHandler objects and forwards channel lifecycle calls to
 * registered modules. A protocol with a name is stored under "api/name" in functionHandlers, and
 * one without a name is stored under the api alone in apiHandlers. findHandler checks the exact
 * key before falling back to the api. Modules are kept in registration order, their handlers go
 * through registerHandler, and the lifecycle methods call each module in that order.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelRegistry {

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Handlers registered for a single "api/function" key.
    public final LinkedHashMap functionHandlers;
    // Handlers registered for a whole api.
    public final LinkedHashMap apiHandlers;
    public final List modules;
    public static final int stable = 8;
    public static final Companion Companion = new Companion(null);

    public ChannelRegistry() {
        this.functionHandlers = new LinkedHashMap();
        this.apiHandlers = new LinkedHashMap();
        this.modules = new ArrayList();
    }

    public final ChannelRegistry registerHandler(BridgeHandler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        // A handler that declares no protocols is rejected before any map is touched.
        if(((Collection)handler.getItems()).isEmpty()) {
            throw new IllegalArgumentException(("handler 没有声明任何协议: " + handler).toString());
        }
        for(Object item: ((List)handler.getItems())) {
            ProtocolId protocol = (ProtocolId)item;
            String name = protocol.getName();
            // A null name marks an api-wide protocol whose key is just the api. For example, api
            // "x" gives key "x", while api "x" with name "y" gives "x/y".
            LinkedHashMap target = name == null ? this.apiHandlers : this.functionHandlers;
            String key = name == null ? protocol.getApi() : protocol.getApi() + "/" + name;
            BridgeHandler existing = (BridgeHandler)target.get(key);
            // Each key may hold only one handler, and registering a second handler for the same
            // key throws instead of replacing the first.
            if(existing != null) {
                throw new IllegalStateException(("协议 " + protocol + " 重复注册：已被 " + existing + " 占用，现在又要给 " + handler + "。" + "同一个协议只能有一个 handler，请先确认哪一方才应该处理它。").toString());
            }
            target.put(key, handler);
        }
        // Returns the registry so registrations can be chained.
        return this;
    }

    public final BridgeHandler findHandler(String api, String function) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(function, "function");
        BridgeHandler handler = (BridgeHandler)this.functionHandlers.get(api + "/" + function);
        // Example: with handlers under "x/y" and "x", the call ("x","y") returns the first,
        // ("x","z") returns the second, and an api with neither returns null.
        return handler == null ? ((BridgeHandler)this.apiHandlers.get(api)) : handler;
    }

    public final ChannelRegistry registerModule(CardHandlerHost module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ((Collection)this.modules).add(module);
        for(Object item: (module.getHandlers())) {
            this.registerHandler(((BridgeHandler)item));
        }
        return this;
    }

    public final void onDispose(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        for(Object item: this.modules) {
            ((CardHandlerHost)item).onConnect(channel);
        }
    }

    public final void onAttach(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        for(Object item: this.modules) {
            ((CardHandlerHost)item).onAttach(channel);
        }
    }

    public final void onDisconnect(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        for(Object item: this.modules) {
            ((CardHandlerHost)item).onDisconnect(channel);
        }
    }

    public final void onDetach(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        for(Object item: this.modules) {
            ((CardHandlerHost)item).onDetach(channel);
        }
    }

    public final List listProtocols() {
        // Api-wide protocols come first, then function protocols, each group in insertion order
        // because both maps are LinkedHashMaps.
        Set apiKeys = this.apiHandlers.keySet();
        List apiProtocols = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiKeys, 10));
        for(Object key: apiKeys) {
            apiProtocols.add(new ProtocolId(((String)key), null, 2, null));
        }
        Set functionKeys = this.functionHandlers.keySet();
        List functionProtocols = new ArrayList(CollectionsKt.collectionSizeOrDefault(functionKeys, 10));
        for(Object key: functionKeys) {
            // The stored key is split at its first slash, so "x/y/z" gives api "x" and name "y/z".
            // Keys in this map always contain the slash that registerHandler inserted.
            functionProtocols.add(new ProtocolId(StringsKt.substringBefore(((String)key), "/", ((String)key)), StringsKt.substringAfter(((String)key), "/", ((String)key))));
        }
        return CollectionsKt.plus(apiProtocols, functionProtocols);
    }
}
