/*
 * Holds one shared Ktor HttpClient, built lazily on first access; client and getHttpClient both
 * return that same instance. createClient passes configureClient as the platform config block, and
 * configureClient installs the HttpTimeout plugin with configureTimeouts as its settings.
 */
package newhome;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlatformHttpClientKt {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
   * client.
   */
  public static final Lazy clientHolder = kotlin.LazyKt.lazy(() -> createClient());

  public static final HttpClient client() {
    return getHttpClient();
  }

  public static final HttpClient getHttpClient() {
    return (HttpClient)clientHolder.getValue();
  }

  public static final HttpClient createClient() {
    return HttpClientPlatform.createHttpClient(config -> configureClient((HttpClientConfig) config));
  }

  public static final Unit configureClient(HttpClientConfig pluginRegistry) {
    Intrinsics.checkNotNullParameter(pluginRegistry, "$this$httpClientPlatform");
    pluginRegistry.install(HttpTimeoutKt.getHttpTimeout(), timeout -> configureTimeouts((HttpTimeoutConfig) timeout));
    return Unit.INSTANCE;
  }

  public static final Unit configureTimeouts(HttpTimeoutConfig timeoutConfig) {
    Intrinsics.checkNotNullParameter(timeoutConfig, "$this$install");
    // Sets a 10-second socket timeout and a 30-second connect timeout; no request timeout is set
    // here.
    timeoutConfig.setSocketTimeoutMillis(10000L);
    timeoutConfig.setConnectTimeoutMillis(30000L);
    return Unit.INSTANCE;
  }
}
