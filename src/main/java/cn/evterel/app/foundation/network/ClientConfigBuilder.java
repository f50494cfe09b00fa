package cn.evterel.app.foundation.network;

import io.ktor.client.HttpClient;

import java.util.List;

import newhome.ApiResponse3;
import newhome.ErrorMapper;
import newhome.HttpClientFactory;
import kotlin.jvm.internal.Intrinsics;
import newhome.VoidAction;

public final class ClientConfigBuilder {

    public VoidAction baseUrl;

    public VoidAction httpClient;

    public VoidAction plugins;

    /**
     * failureParser and isSuccess have no setter; they stay null unless assigned directly, and
     * failureParser is passed through as null.
     */
    public ErrorMapper failureParser;

    public ErrorMapper isSuccess;

    public ClientConfigBuilder() {
    }

    private static String defaultBaseUrl() {
        return "";
    }

    private static HttpClient defaultHttpClient() {
        return HttpClientFactory.getDefaultClient();
    }

    /**
     * Default predicate: every response counts as a success.
     */
    private static boolean acceptAll(ApiResponse3 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    private static List defaultPlugins() {
        return null;
    }

    public final void setBaseUrl(VoidAction block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.baseUrl = block;
    }

    public final void setHttpClient(VoidAction block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.httpClient = block;
    }

    public final void setPlugins(VoidAction block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.plugins = block;
    }

    public final ClientConfig build() {
        VoidAction block = this.baseUrl;
        VoidAction lBaseUrl = block;
        if (block == null) {
            // An unset base URL yields an empty string, which withDefaults treats as blank and
            // replaces.
            lBaseUrl = () -> defaultBaseUrl();
        }
        VoidAction lHttpClient = this.httpClient;
        if (lHttpClient == null) {
            lHttpClient = () -> defaultHttpClient();
        }
        ErrorMapper lIsSuccess = this.isSuccess;
        if (lIsSuccess == null) {
            lIsSuccess = (a) -> acceptAll((ApiResponse3) a);
        }
        VoidAction lPlugins = this.plugins;
        if (lPlugins == null) {
            // The default plugin list is null, which mergePlugins treats as absent.
            lPlugins = () -> defaultPlugins();
        }
        // The builder never sets a single plugin; use withPlugin on the built config.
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
