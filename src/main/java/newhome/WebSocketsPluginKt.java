/*
 * Holds an attribute key typed as a list of websocket extensions and a logger. Both are created
 * once in the static initializer and read through the getters.
 */
package newhome;

import io.ktor.util.AttributeKey;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import io.ktor.websocket.WebSocketExtension;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import org.slf4j.Logger;
import java.util.List;

public abstract class WebSocketsPluginKt {

    public static final AttributeKey pluginKey;
    public static final Logger pluginClass;

    static {
        // The raw List class always goes into the TypeInfo. The full List<WebSocketExtension<*>>
        // type is added only if Reflection.typeOf succeeds; any Throwable leaves it null.
        KClass listClass = Reflection.getOrCreateKotlinClass(List.class);
        KType listType = null;
        try {
            KTypeProjection.Companion projections = KTypeProjection.Companion;
            listType = Reflection.typeOf(List.class, projections.invariant(Reflection.typeOf(WebSocketExtension.class, projections.getSTAR())));
        } catch (Throwable ignored) {
            // the full type stays null when it cannot be resolved
        }
        // "Websocket extensions" plus the TypeInfo built above describe the attribute, so every
        // reader and writer of the extension list should share this one key.
        pluginKey = new AttributeKey("Websocket extensions", new io.ktor.util.reflect.TypeInfo(listClass, listType));
        // A logger named after the WebSockets plugin class.
        pluginClass = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.websocket.WebSockets");
    }

    public static final AttributeKey getPluginKey() {
        return pluginKey;
    }

    public static final Logger getPluginClass() {
        return pluginClass;
    }
}
