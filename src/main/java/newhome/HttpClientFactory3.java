package newhome;

import io.ktor.client.HttpClient;

import java.util.Iterator;
import java.util.ServiceLoader;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

/**
 * Resolves the HTTP client engine once, when the class is initialized, and shares it across every
 * client created here.
 */
public abstract class HttpClientFactory3 {
    public static final ClientEngineFactory engine;

    static {
        // Takes the first implementation ServiceLoader finds. If none is registered or its state
        // is null, class initialization throws, and every later use of this class fails as well.
        Iterator iterator = ServiceLoader.load(StateHolder2.class, StateHolder2.class.getClassLoader()).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        StateHolder2 container = (StateHolder2) SequencesKt.firstOrNull(ArrayUtilsKt.asSequence(iterator));
        ClientEngineFactory factory;
        if (container == null || (factory = container.getState()) == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
        }
        engine = factory;
    }

    public static final HttpClient createClient(ConfigBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return HttpClientCore.create(engine, block);
    }

    public static final Unit noOpConfig(PluginRegistry pluginRegistry) {
        Intrinsics.checkNotNullParameter(pluginRegistry, "<this>");
        return Unit.INSTANCE;
    }

    /**
     * Mask bit 1 swaps in a config block that does nothing.
     */
    public static HttpClient createClient$default(ConfigBlock block, int mask, Object obj) {
        return createClient((mask & 1) != 0 ? (config -> noOpConfigBlock((PluginRegistry) config)) : block);
    }

    public static Unit noOpConfigBlock(PluginRegistry pluginRegistry) {
        return noOpConfig(pluginRegistry);
    }
}
