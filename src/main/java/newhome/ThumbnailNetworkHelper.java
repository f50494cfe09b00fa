/*
 * Builds a Coil network fetcher factory for thumbnails and checks responses and bodies for errors.
 * The factory is created once through a lazy holder. It wraps a default Ktor HttpClient in
 * ThumbnailNetworkClient, with the default cache strategy and Coil's connectivity checker.
 * isInvalidResponse rejects responses by status or content type, and isKnownErrorBody looks for
 * one error code in a JSON body. The isErrorResponse and isErrorCodeBuffer aliases forward to
 * these two checks unchanged.
 */
package newhome;

import cn.evterel.app.feature.preview.imagevideo.data.ThumbnailNetworkClient;

import coil3.network.CacheStrategy;
import coil3.network.ConnectivityCheckerKt;
import coil3.network.NetworkClient;
import coil3.network.NetworkFetcher;
import coil3.network.ktor3.KtorNetworkFetcher;
import io.ktor.client.HttpClientJvmKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import coil3.network.NetworkResponse;

import java.util.Locale;
import kotlin.Lazy;
import kotlin.Result;


import okio.Buffer;

public abstract class ThumbnailNetworkHelper {
  /**
   * Lazy so the HttpClient and factory are built on first getNetworkFetcherFactory call, not at
   * class load.
   */
  public static final Lazy networkFetcherFactory =
      kotlin.LazyKt.lazy(() -> createNetworkFetcherFactory());


  public static final NetworkFetcher.Factory createNetworkFetcherFactory() {
    NetworkClient client = KtorNetworkFetcher.asNetworkClient(HttpClientJvmKt
        .HttpClient(config -> kotlin.Unit.INSTANCE));
    // Each supplier lambda captures the same client, so every fetcher the factory makes shares one
    // HttpClient.
    return new NetworkFetcher.Factory(
        () -> createThumbnailClient(client),
        () -> CacheStrategy.DEFAULT,
        ConnectivityCheckerKt::ConnectivityChecker
    );
  }

  public static final NetworkClient createThumbnailClient(NetworkClient client) {
    return new ThumbnailNetworkClient(client);
  }

  public static final NetworkFetcher.Factory getNetworkFetcherFactory() {
    return (NetworkFetcher.Factory) networkFetcherFactory.getValue();
  }

  // Non-2xx responses and JSON or text bodies are not usable as thumbnails.
  public static final boolean isInvalidResponse(NetworkResponse response) {
    int code = response.getCode();
    // Example: 304 or 500 returns true at once; only 200 to 299 go on to the content-type check.
    if (200 <= code && code < 300) {
      String rawContentType = response.getHeaders().get("Content-Type");
      if (rawContentType != null) {
        String contentType = rawContentType.toLowerCase(Locale.ROOT);
        if (contentType != null) {
          // Case-folded first, so a 200 with "Application/JSON; charset=utf-8" matches "json" and
          // is rejected, as is any text/ type; a 200 with no Content-Type passes as false.
          return contentType.contains("json")
              || contentType.startsWith("text/");
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public static final boolean isErrorResponse(NetworkResponse response) {
    return isInvalidResponse(response);
  }

  // True when the body is JSON whose "error_code" is 31142; any parse failure yields false.
  public static final boolean isKnownErrorBody(Buffer buffer) {
    Object result;
    try {
      // snapshot reads the bytes without consuming the buffer, so the caller can still use the
      // body afterwards; a non-object body makes getJsonObject throw.
      JsonElement errorCode = JsonElementKt.getJsonObject(
          Json.Default.parseToJsonElement(buffer.snapshot().utf8())).get("error_code");
      boolean matches = false;
      if (errorCode != null) {
        JsonPrimitive scalar = errorCode instanceof JsonPrimitive ? (JsonPrimitive) errorCode : null;
        if (scalar != null) {
          // A non-numeric or non-integer error_code gives null here and so no match.
          Integer value = JsonElementKt.getIntOrNull(scalar);
          if (value != null && value.intValue() == 31142) {
            matches = true;
          }
        }
      }
      result = matches;
    } catch (Throwable error) {
      result = kotlin.ResultKt.createFailure(error);
    }

    // Any exception from parsing or the object cast was captured as a failure and turns into
    // false.
    return (Boolean) ((result instanceof Result.Failure) ? Boolean.FALSE : result);
  }

  public static final boolean isErrorCodeBuffer(Buffer buffer) {
    return isKnownErrorBody(buffer);
  }
}
