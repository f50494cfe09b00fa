/*
 * Collects Ktor client plugin hooks for one plugin instance. The constructor stores the attribute
 * key, client and config, and each on* method pairs its block with the matching hook singleton in
 * a HookHandler appended to the hooks list in call order. Callers then read the collected hooks,
 * the config and the completion callback, which starts as a no-op returning Unit.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.api.RequestHook;
import io.ktor.client.plugins.api.ResponseHook;
import io.ktor.client.plugins.api.TransformRequestBodyHook;
import io.ktor.client.plugins.api.TransformResponseBodyHook;
import io.ktor.util.AttributeKey;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PluginHookBuilder {
    public final AttributeKey key;
    public final HttpClient client;
    public final Object pluginConfig;
    public final List hooks;
    /**
     * Public and non-final, so it can be reassigned after construction; it starts as a lambda
     * calling noOp.
     */
    public Function0 completion;

    public PluginHookBuilder(AttributeKey key, HttpClient client, Object pluginConfig) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(pluginConfig, "pluginConfig");
        this.key = key;
        this.client = client;
        this.pluginConfig = pluginConfig;
        // ArrayList keeps hooks in registration order and allows the same hook type to appear more
        // than once.
        this.hooks = new ArrayList();
        this.completion = () -> noOp();
    }

    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public final HttpClient getClient() {
        return this.client;
    }

    /**
     * Returns the live list, so hooks added later through addHook are visible through a reference
     * obtained earlier.
     */
    public final List getHooks() {
        return this.hooks;
    }

    public final Function0 getCompletion() {
        return this.completion;
    }

    public final Object getPluginConfig() {
        return this.pluginConfig;
    }

    /**
     * Appends without checking for duplicates, so registering onRequest twice gives two
     * RequestHook handlers; handler itself is not null-checked here, though each on* wrapper
     * checks its block first.
     */
    public final void addHook(io.ktor.client.plugins.api.ClientHook hook, Object handler) {
        Intrinsics.checkNotNullParameter(hook, "hook");
        this.hooks.add(new io.ktor.client.plugins.api.HookHandler(hook, handler));
    }

    public final void onRequest(kotlin.jvm.functions.Function4 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        addHook(RequestHook.INSTANCE, block);
    }

    public final void onResponse(kotlin.jvm.functions.Function3 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        addHook(ResponseHook.INSTANCE, block);
    }

    public final void onTransformRequestBody(kotlin.jvm.functions.Function5 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        addHook(TransformRequestBodyHook.INSTANCE, block);
    }

    public final void onTransformResponseBody(kotlin.jvm.functions.Function5 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        addHook(TransformResponseBodyHook.INSTANCE, block);
    }
}
