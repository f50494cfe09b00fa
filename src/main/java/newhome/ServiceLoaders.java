/*
 * Discovers ServicePlugin and ServiceProvider implementations with java.util.ServiceLoader, using
 * each interface's own class loader, and exposes them as immutable lists. Each list is loaded on
 * first access through the singleton's getter and then cached in a lazy.
 */
package newhome;

import java.util.List;
import java.util.ServiceLoader;
import kotlin.Lazy;

import kotlin.sequences.SequencesKt;

/**
 * 服务加载器
 *
 */
public final class ServiceLoaders {

    public static final ServiceLoaders INSTANCE = new ServiceLoaders();
    /**
     * The default Kotlin lazy is synchronized, so concurrent first calls run the loader only once.
     */
    public static final Lazy pluginsLazy = kotlin.LazyKt.lazy(() -> {
        return ServiceLoaders.loadPlugins();
    });

    public static final List loadPlugins() {
        ServiceLoader serviceloader = ServiceLoader.load(ServicePlugin.class, ServicePlugin.class.getClassLoader());

        // Iterating the loader instantiates every listed implementation, so a broken entry throws
        // ServiceConfigurationError here.
        return coil3.util.Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(serviceloader.iterator())));
    }

    public static final List loadProviders() {
        ServiceLoader serviceloader = ServiceLoader.load(ServiceProvider.class, ServiceProvider.class.getClassLoader());

        return coil3.util.Collections_jvmCommonKt.toImmutableList(SequencesKt.toList(SequencesKt.asSequence(serviceloader.iterator())));
    }

    public static final Lazy providersLazy = kotlin.LazyKt.lazy(() -> {
        return ServiceLoaders.loadProviders();
    });

    public final List getPlugins() {
        return (List) ServiceLoaders.pluginsLazy.getValue();
    }

    public final List getProviders() {
        return (List) ServiceLoaders.providersLazy.getValue();
    }
}
