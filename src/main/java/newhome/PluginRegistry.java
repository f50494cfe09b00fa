/*
 * Collects HTTP client plugin setup before a client exists, then replays it onto a client. install
 * records a configuration lambda per plugin key, chained after any earlier one, and adds an
 * installer only on the first install of that key. invokeHooks runs every installer and then every
 * hook, each group in insertion order because the maps are LinkedHashMaps. Each installer reads
 * the chained config from the client's config, prepares and installs the plugin, and records the
 * prepared instance in the client's installed-plugin attributes. mergeFrom copies flags and
 * entries from another registry, and the other registry's entries replace entries with the same
 * key.
 */
package newhome;

import io.ktor.client.HttpClient;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PluginRegistry {
    public boolean developmentMode = true;
    public boolean strict;
    public boolean validateEnabled = true;
    public final Map installers = new LinkedHashMap();
    public final Map pluginConfigs = new LinkedHashMap();
    public final Map hooks = new LinkedHashMap();
    /**
     * The default validator accepts any engine config and does nothing.
     */
    public Function1 validator = config -> noopConfig((io.ktor.client.engine.HttpClientEngineConfig) config);
    /**
     * Taken from the platform's development-mode flag, separately from developmentMode, which
     * starts as true.
     */
    public boolean debugEnabled = io.ktor.util.PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE();

    public static final InstanceRegistry createAttributes() {
        return io.ktor.util.AttributesJvmKt.Attributes(true);
    }

    public static final Unit noopConfig(io.ktor.client.engine.HttpClientEngineConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return Unit.INSTANCE;
    }

    public final void addHook(String key, Function1 block) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(block, "block");
        this.hooks.put(key, block);
    }

    public final void install(io.ktor.client.plugins.HttpClientPlugin plugin, Function1 configure) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(configure, "configure");
        // Example: install(p, a) followed by install(p, b) leaves a config that runs a and then b
        // on the same value.
        final Function1 previous = (Function1) this.pluginConfigs.get(plugin.getKey());
        // Chain the new configuration after any previously registered one
        this.pluginConfigs.put(plugin.getKey(), (Function1) value -> chainConfigs(previous, configure, value));
        // A second install of the same key only extends the config; a second installer would apply
        // the plugin twice.
        if (this.installers.containsKey(plugin.getKey())) {
            return;
        }
        this.installers.put(plugin.getKey(), (Function1) client -> applyPlugin(plugin, (HttpClient) client));
    }

    public final void invokeHooks(HttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // Installers run before hooks, so the hooks see every plugin already installed on the
        // client.
        for (Function1 installer : (Collection<Function1>) this.installers.values()) {
            installer.invoke(client);
        }
        for (Function1 hook : (Collection<Function1>) this.hooks.values()) {
            hook.invoke(client);
        }
    }

    public final boolean isStrict() {
        return this.strict;
    }

    public final boolean isValidateEnabled() {
        return this.validateEnabled;
    }

    public final void setValidateEnabled(boolean z) {
        this.validateEnabled = z;
    }

    public final boolean isDevelopmentMode() {
        return this.developmentMode;
    }

    public final Function1 getValidator() {
        return this.validator;
    }

    public final void mergeFrom(PluginRegistry other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.validateEnabled = other.validateEnabled;
        this.developmentMode = other.developmentMode;
        this.strict = other.strict;
        // putAll overwrites entries with the same key, so a plugin's chained config here is
        // replaced by the other registry's config, not chained with it.
        this.installers.putAll(other.installers);
        this.pluginConfigs.putAll(other.pluginConfigs);
        this.hooks.putAll(other.hooks);
    }

    public static void installWithDefaults$default(PluginRegistry pluginRegistry, io.ktor.client.plugins.HttpClientPlugin plugin, Function1 configure, int i, Object obj) {
        // Bit 2 of i marks configure as omitted, in which case a no-op configuration is installed.
        pluginRegistry.install(plugin, (i & 2) != 0 ? (value -> noopInstallConfig(value)) : configure);
    }

    public static final Unit noopInstallConfig(Object value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return Unit.INSTANCE;
    }

    public static final Unit chainConfigs(Function1 previous, Function1 configure, Object value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // previous is null only for the first install of a key.
        if (previous != null) {
            previous.invoke(value);
        }
        configure.invoke(value);
        return Unit.INSTANCE;
    }

    public static final Unit applyPlugin(io.ktor.client.plugins.HttpClientPlugin plugin, HttpClient scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The first plugin applied creates the client's installed-plugin attributes; later plugins
        // reuse them.
        InstanceRegistry registry = (InstanceRegistry) scope.getAttributes().computeIfAbsent(io.ktor.client.plugins.HttpClientPluginKt.getPLUGIN_INSTALLED_LIST(), () -> createAttributes());
        Object config = scope.getConfig$ktor_client_core().pluginConfigs.get(plugin.getKey());
        // The client config must hold a config for this key; otherwise checkNotNull throws before
        // prepare runs.
        Intrinsics.checkNotNull(config);
        Object prepared = plugin.prepare((Function1) config);
        plugin.install(prepared, scope);
        // Recorded only after install returns, so a plugin whose install throws is not listed as
        // installed.
        registry.put(plugin.getKey(), prepared);
        return Unit.INSTANCE;
    }
}
