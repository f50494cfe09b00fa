/*
 * Collects optional settings in mutable fields and turns them into a ClientConfig in build,
 * filling every unset field except failureParser with a default. Setters reject a null block,
 * while isSuccess and failureParser have no setter and are assigned directly. build reads the
 * fields without changing them, so the builder can build again.
 */
package cn.evterel.app.foundation.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.ktor.client.HttpClient;

import java.util.List;

import newhome.BaseApiResponse;
import newhome.HttpClientFactory;
import io.ktor.client.plugins.HttpClientPlugin;
import kotlin.jvm.internal.Intrinsics;

public final class ClientConfigBuilder {

    public Function0<String> baseUrl;

    public Function0<HttpClient> httpClient;

    public Function0<List<HttpClientPlugin>> plugins;

    /**
     * Passed through as is, so a config built without one has no failure parser.
     */
    public FailureParser failureParser;

    public Function1<BaseApiResponse, Boolean> isSuccess;

    public ClientConfigBuilder() {
    }

    private static String defaultBaseUrl() {
        return "";
    }

    private static HttpClient defaultHttpClient() {
        // Called on each invoke of the default supplier, not once at build time.
        return HttpClientFactory.getDefaultClient();
    }

    /**
     * The default success test accepts every non-null response.
     */
    private static boolean acceptAll(BaseApiResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    private static List<HttpClientPlugin> defaultPlugins() {
        // A null list means no local plugins, so ClientConfig.withDefaults then uses the parent's
        // list alone.
        return null;
    }

    public final void setBaseUrl(Function0<String> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.baseUrl = block;
    }

    public final void setHttpClient(Function0<HttpClient> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.httpClient = block;
    }

    public final void setPlugins(Function0<List<HttpClientPlugin>> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.plugins = block;
    }

    /**
     * Null fields are replaced only inside build; the fields themselves stay null.
     */
    public final ClientConfig build() {
        Function0<String> block = this.baseUrl;
        Function0<String> lBaseUrl = block;
        if (block == null) {
            lBaseUrl = () -> defaultBaseUrl();
        }
        Function0<HttpClient> lHttpClient = this.httpClient;
        if (lHttpClient == null) {
            lHttpClient = () -> defaultHttpClient();
        }
        Function1<BaseApiResponse, Boolean> lIsSuccess = this.isSuccess;
        if (lIsSuccess == null) {
            lIsSuccess = (a) -> acceptAll(a);
        }
        Function0<List<HttpClientPlugin>> lPlugins = this.plugins;
        if (lPlugins == null) {
            lPlugins = () -> defaultPlugins();
        }
        return new ClientConfig(
                lBaseUrl,
                lHttpClient,
                lIsSuccess,
                this.failureParser,
                lPlugins,
                null
        );
    }
}
