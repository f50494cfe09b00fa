package newhome;

import io.ktor.client.HttpClient;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects plugin installers, their configure blocks and extra hooks, then applies all of them to
 * a client.
 */
public final class PluginRegistry {
    public boolean developmentMode = true;
    public boolean strict;
    public boolean validateEnabled = true;
    /**
     * LinkedHashMap keeps insertion order, so plugins install in the order they were first
     * registered.
     */
    public final Map installers = new LinkedHashMap();
    public final Map pluginConfigs = new LinkedHashMap();
    public final Map hooks = new LinkedHashMap();
    public UnaryFunction validator = config -> noopConfig((EngineConfig) config);
    public boolean debugEnabled = io.ktor.util.a.a_4.b();

    public static final InstanceRegistry createAttributes() {
        return AttributesFactory.create(true);
    }

    public static final UnitObject noopConfig(EngineConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        return UnitObject.instance;
    }

    public final void addHook(String key, UnaryFunction block) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(block, "block");
        this.hooks.put(key, block);
    }

    public final void install(Plugin plugin, UnaryFunction configure) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(configure, "configure");
        // A later install of the same key does not replace the earlier configure block; both run,
        // the earlier first.
        final UnaryFunction previous = (UnaryFunction) this.pluginConfigs.get(plugin.getKey());
        // Chain the new configuration after any previously registered one
        this.pluginConfigs.put(plugin.getKey(), (UnaryFunction) value -> chainConfigs(previous, configure, value));
        // Only one installer is kept per key, so a repeated install only adds configuration.
        if (this.installers.containsKey(plugin.getKey())) {
            return;
        }
        this.installers.put(plugin.getKey(), (UnaryFunction) client -> applyPlugin(plugin, (HttpClient) client));
    }

    public final void invokeHooks(HttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // All installers run before any hook, so hooks see every plugin already installed.
        for (UnaryFunction installer : (Collection<UnaryFunction>) this.installers.values()) {
            installer.invoke(client);
        }
        for (UnaryFunction hook : (Collection<UnaryFunction>) this.hooks.values()) {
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

    public final UnaryFunction getValidator() {
        return this.validator;
    }

    public final void mergeFrom(PluginRegistry other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.validateEnabled = other.validateEnabled;
        this.developmentMode = other.developmentMode;
        this.strict = other.strict;
        // Entries from other replace ours on equal keys, and the flags are overwritten, not
        // combined.
        this.installers.putAll(other.installers);
        this.pluginConfigs.putAll(other.pluginConfigs);
        this.hooks.putAll(other.hooks);
    }

    public static void installWithDefaults$default(PluginRegistry pluginRegistry, Plugin plugin, UnaryFunction configure, int i, Object obj) {
        // Bit 1 of i marks configure as omitted; a no-op block is then used.
        pluginRegistry.install(plugin, (i & 2) != 0 ? (value -> noopInstallConfig(value)) : configure);
    }

    public static final UnitObject noopInstallConfig(Object value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        return UnitObject.instance;
    }

    public static final UnitObject chainConfigs(UnaryFunction previous, UnaryFunction configure, Object value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        if (previous != null) {
            previous.invoke(value);
        }
        configure.invoke(value);
        return UnitObject.instance;
    }

    public static final UnitObject applyPlugin(Plugin plugin, HttpClient scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The per-client registry of prepared plugin values is created on the first install.
        InstanceRegistry registry = (InstanceRegistry) scope.W().computeIfAbsent(PluginKeysKt.getPluginsKey(), () -> createAttributes());
        Object config = scope.q().pluginConfigs.get(plugin.getKey());
        // A plugin key with no configuration throws here instead of installing with defaults.
        Intrinsics.checkNotNull(config);
        Object prepared = plugin.prepare((UnaryFunction) config);
        plugin.install(prepared, scope);
        // The prepared value is recorded only after install returns; a throwing install leaves
        // nothing stored.
        registry.put(plugin.getKey(), prepared);
        return UnitObject.instance;
    }
}
