/*
 * Builds Ktor HTTP clients with one shared setup: up to five retries, a 3-second connect and
 * 5-second socket timeout, a User-Agent plugin and JSON content negotiation that ignores unknown
 * keys. createHttpClient hands configureHttpClient to HttpClientPlatform.createHttpClient, and
 * configureHttpClient installs each plugin through its own configuration method. getHttpClient and
 * getDefaultClient return one client kept in a lazy value, while createHttpClient makes a new
 * client on every call.
 */
package newhome;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

public abstract class HttpClientFactory {
    /**
     * Kotlin's lazy without a mode is synchronized, so the client is built once on first access,
     * even across threads.
     */
    public static final Lazy httpClient = kotlin.LazyKt.lazy(() -> createHttpClient());

    public static final HttpClient getDefaultClient() {
        return getHttpClient();
    }

    public static final HttpClient createHttpClient() {
        return HttpClientPlatform.createHttpClient(obj -> configureHttpClient((HttpClientConfig) obj));
    }

    public static final Unit configureHttpClient(HttpClientConfig httpClientPlatform) {
        Intrinsics.checkNotNullParameter(httpClientPlatform, "$this$httpClientPlatform");
        httpClientPlatform.install(HttpRequestRetryKt.getHttpRequestRetry(), obj -> installRequestRetry((HttpRequestRetryConfig) obj));
        // The empty block leaves the User-Agent plugin at its default settings.
        httpClientPlatform.install(UserAgentKt.getUserAgent(), obj -> Unit.INSTANCE);
        httpClientPlatform.install(HttpTimeoutKt.getHttpTimeout(), obj -> installTimeout((HttpTimeoutConfig) obj));
        httpClientPlatform.install(ContentNegotiationKt.getContentNegotiation(),
                obj -> installContentNegotiation((ContentNegotiationConfig) obj));
        return Unit.INSTANCE;
    }

    public static final Unit installRequestRetry(HttpRequestRetryConfig retry) {
        Intrinsics.checkNotNullParameter(retry, "$this$install");
        // Only the retry count is set; all other retry behaviour is the plugin's default.
        retry.setMaxRetries(5);
        return Unit.INSTANCE;
    }

    public static final Unit installTimeout(HttpTimeoutConfig timeout) {
        Intrinsics.checkNotNullParameter(timeout, "$this$install");
        // Values are in milliseconds; no overall request timeout is set here.
        timeout.setSocketTimeoutMillis(5000L);
        timeout.setConnectTimeoutMillis(3000L);
        return Unit.INSTANCE;
    }

    public static final Unit installContentNegotiation(ContentNegotiationConfig contentNegotiation) {
        Intrinsics.checkNotNullParameter(contentNegotiation, "$this$install");
        // Registers a Json instance derived from Json.Default for the application/json content
        // type.
        JsonSupportKt.json(contentNegotiation,
                JsonKt.Json(kotlinx.serialization.json.Json.Default, obj -> configureJson(obj)), io.ktor.http.ContentType.Application.INSTANCE.getJson());
        return Unit.INSTANCE;
    }

    public static final Unit configureJson(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Unknown keys in responses are skipped instead of failing decoding.
        $this$Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public static final HttpClient getHttpClient() {
        return (HttpClient) httpClient.getValue();
    }
}
