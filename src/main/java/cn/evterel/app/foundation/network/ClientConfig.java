/*
 * Holds an API client's settings as suppliers and callbacks: a base URL, an HttpClient, a success
 * test for BaseApiResponse, an optional failure parser, a plugin list and one optional plugin.
 * Suppliers run on demand rather than being stored as values, so each call can yield a fresh
 * result. withDefaults layers this config over a parent and returns a new config whose suppliers
 * consult both at call time. withPlugin copies a config with a different single plugin. Neither
 * changes the receiver, so derived configs can be chained.
 */
package cn.evterel.app.foundation.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.ktor.client.HttpClient;

import java.util.List;

import newhome.BaseApiResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import io.ktor.client.plugins.HttpClientPlugin;
import kotlin.text.StringsKt;

/**
 * API 客户端配置。
 *
 * 支持通过 withDefaults 从默认配置继承：
 * 本地 baseUrl 为空白或 plugin 未设置时使用默认配置的值，
 * plugins 列表与默认配置的列表合并。
 */
public final class ClientConfig {

    public final Function0<String> baseUrl;
    public final Function0<HttpClient> httpClient;
    public final Function1<BaseApiResponse, Boolean> isSuccess;

    /**
     * May be null; parseFailure then yields null instead of an ApiFailure.
     */
    public final FailureParser failureParser;

    public final Function0<List<HttpClientPlugin>> plugins;

    /**
     * May be null; withDefaults then takes the parent's plugin.
     */
    public final HttpClientPlugin plugin;

    public ClientConfig(Function0<String> baseUrl, Function0<HttpClient> httpClient,
                        Function1<BaseApiResponse, Boolean> isSuccess, FailureParser failureParser,
                        Function0<List<HttpClientPlugin>> plugins, HttpClientPlugin plugin) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(isSuccess, "isSuccess");
        Intrinsics.checkNotNullParameter(plugins, "plugins");
        this.baseUrl = baseUrl;
        this.httpClient = httpClient;
        this.isSuccess = isSuccess;
        this.failureParser = failureParser;
        this.plugins = plugins;
        this.plugin = plugin;
    }

    public Function0<String> getBaseUrl() {
        return this.baseUrl;
    }

    public Function0<HttpClient> getHttpClient() {
        return this.httpClient;
    }

    public HttpClientPlugin getPlugin() {
        return this.plugin;
    }

    public Function0<List<HttpClientPlugin>> getPlugins() {
        return this.plugins;
    }

    public FailureParser getFailureParser() {
        return this.failureParser;
    }

    public Function1<BaseApiResponse, Boolean> getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * 为 ClientConfig 设置默认值（参数 [default]），将其作为当前 ClientConfig 的父配置。
     */
    public final ClientConfig withDefaults(ClientConfig defaultDefault) {
        Intrinsics.checkNotNullParameter(defaultDefault, "default");

        ClientConfig valuesDefault = this;
        // Unlike the other settings, the plugin is resolved now, not per call: this config's
        // plugin wins, else the parent's, which may itself be null.
        Object rValuesPlugin = valuesDefault.plugin;
        if (valuesDefault.plugin == null) {
            rValuesPlugin = defaultDefault.plugin;
        }
        // Each lambda captures this config and the parent, so the URL, client and plugin list are
        // resolved again on every invoke.
        return new ClientConfig(
                () -> resolveBaseUrl(this, defaultDefault),
                () -> resolveHttpClient(this),
                (r) -> checkSuccess(this, r),
                new FailureParser() {
                    @Override
                    public <T> ApiResult.ApiFailure<T> invoke(BaseApiResponse r) {
                        return parseFailure(ClientConfig.this, r);
                    }
                },
                () -> mergePlugins(this, defaultDefault),
                (HttpClientPlugin) rValuesPlugin
        );
    }

    /**
     * 为 ClientConfig 显式设置单个 [HttpClientPlugin]。
     */
    public final ClientConfig withPlugin(HttpClientPlugin plugin) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");

        // The new config shares the same supplier and parser objects with this one.
        return new ClientConfig(
                getBaseUrl(),
                getHttpClient(),
                getIsSuccess(),
                getFailureParser(),
                getPlugins(),
                plugin
        );
    }

    private static String resolveBaseUrl(ClientConfig $this, ClientConfig defaultDefault) {
        CharSequence charSequence = $this.baseUrl.invoke();
        // Blank means empty or whitespace only: a local "  " yields the parent's URL, while a
        // local "x" is returned as is.
        return StringsKt.isBlank(charSequence) ? defaultDefault.baseUrl.invoke() : (String) charSequence;
    }

    private static HttpClient resolveHttpClient(ClientConfig $this) {
        return $this.httpClient.invoke();
    }

    private static boolean checkSuccess(ClientConfig $this, BaseApiResponse r) {
        // Rejects a null response with an exception before calling the predicate.
        Intrinsics.checkNotNullParameter(r, "response");
        return $this.isSuccess.invoke(r);
    }

    private static <T> ApiResult.ApiFailure<T> parseFailure(ClientConfig $this, BaseApiResponse r) {
        Intrinsics.checkNotNullParameter(r, "response");
        FailureParser errorMapper = $this.failureParser;
        return errorMapper != null ? errorMapper.invoke(r) : null;
    }

    /**
     * Local plugins come first: local [A] and parent [B] give [A, B]. A null local list returns
     * the parent's list, a null parent list returns the local one, and if both are null the result
     * is null.
     */
    private static List<HttpClientPlugin> mergePlugins(ClientConfig $this, ClientConfig defaultDefault) {
        List<HttpClientPlugin> valuesPlugins = $this.plugins.invoke();
        if (valuesPlugins == null) {
            return defaultDefault.plugins.invoke();
        }
        List<HttpClientPlugin> defaultPlugins = defaultDefault.plugins.invoke();
        List<HttpClientPlugin> plugins = defaultPlugins != null ? CollectionsKt.plus(valuesPlugins, defaultPlugins) : null;
        if (plugins == null) {
            plugins = valuesPlugins;
        }
        return plugins;
    }
}
