package newhome;

import io.ktor.util.AttributeKey;
import java.util.List;

public abstract class WebSocketsPluginKt {

    public static final AttributeKey pluginKey;
    public static final LogFilter pluginClass;

    static {
        // The raw List class is always recorded, even if the full generic type fails to resolve.
        KotlinClass listClass = TypeReflection.kotlinClass(List.class);
        KotlinType listType = null;
        try {
            TypeProjection.Factory projections = TypeProjection.FACTORY;
            listType = TypeReflection.typeOf(List.class, projections.invariant(TypeReflection.typeOf(SocketExtension.class, projections.star())));
        } catch (Throwable ignored) {
            // the full type stays null when it cannot be resolved
        }
        // Keys are told apart by their name together with the type descriptor; the descriptor's
        // type may be null.
        pluginKey = new AttributeKey("Websocket extensions", new io.ktor.util.reflect.TypeInfo(listClass, listType));
        // A filter created for the WebSockets plugin class name.
        pluginClass = LogFilterFactory.create("io.ktor.client.plugins.websocket.WebSockets");
    }

    public static final AttributeKey getPluginKey() {
        return pluginKey;
    }

    public static final LogFilter getPluginClass() {
        return pluginClass;
    }
}
