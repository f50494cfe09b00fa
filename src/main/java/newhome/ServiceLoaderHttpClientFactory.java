/*
 * Builds Ktor HTTP clients on one engine, found once through ServiceLoader when the class loads;
 * createClient takes a config block, and the default variant applies an empty one.
 */
package newhome;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.HttpClientEngineContainer;
import io.ktor.client.engine.HttpClientEngineFactory;

import java.util.Iterator;
import java.util.ServiceLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

public abstract class ServiceLoaderHttpClientFactory {
    public static final HttpClientEngineFactory engine;

    static {
        // The first HttpClientEngineContainer the class loader lists wins, so with several engines
        // present the choice follows service file order. With none, static initialization throws
        // and the class cannot be used at all.
        Iterator iterator = ServiceLoader.load(HttpClientEngineContainer.class, HttpClientEngineContainer.class.getClassLoader()).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        HttpClientEngineContainer container = (HttpClientEngineContainer) SequencesKt.firstOrNull(SequencesKt.asSequence(iterator));
        HttpClientEngineFactory factory;
        if (container == null || (factory = container.getFactory()) == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
        }
        engine = factory;
    }

    public static final HttpClient createClient(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return HttpClientKt.HttpClient(engine, block);
    }

    public static final Unit noOpConfig(HttpClientConfig pluginRegistry) {
        Intrinsics.checkNotNullParameter(pluginRegistry, "<this>");
        return Unit.INSTANCE;
    }

    public static HttpClient createClient$default(Function1 block, int mask, Object obj) {
        // Bit 1 of mask set means no block was given, so a no-op config is used:
        // createClient$default(null, 1, null) builds a client with the engine's defaults.
        return createClient((mask & 1) != 0 ? (config -> noOpConfigBlock((HttpClientConfig) config)) : block);
    }

    public static Unit noOpConfigBlock(HttpClientConfig pluginRegistry) {
        return noOpConfig(pluginRegistry);
    }
}
