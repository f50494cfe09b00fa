package newhome;

import cn.evterel.app.feature.preview.imagevideo.data.ThumbnailNetworkClient;

import coil3.network.NetworkFetcher;
import coil3.network.NetworkResponse;

import java.util.Locale;
import kotlin.Lazy;
import kotlin.Result;


import okio.Buffer;

public abstract class ThumbnailNetworkHelper {
  public static final Lazy networkFetcherFactory =
      kotlin.LazyKt.lazy(() -> createNetworkFetcherFactory());


  /**
   * Every thumbnail client built by this factory wraps the one underlying client created here.
   */
  public static final NetworkFetcher.Factory createNetworkFetcherFactory() {
    ImageNetworkClient client = NetworkClientAdapters.wrap(HttpClientFactory3
        .createDefault(null, 1, null));
    return new NetworkFetcher.Factory(
        () -> createThumbnailClient(client),
        null,
        null,
        6,
        null
    );
  }

  public static final ImageNetworkClient createThumbnailClient(ImageNetworkClient client) {
    return new ThumbnailNetworkClient(client);
  }

  public static final ImageFetcher.Factory getNetworkFetcherFactory() {
    return (ImageFetcher.Factory) networkFetcherFactory.getValue();
  }

  // Non-2xx responses and JSON or text bodies are not usable as thumbnails.
  public static final boolean isInvalidResponse(NetworkResponse response) {
    int code = response.getCode();
    // Only 2xx codes can be valid; for example, 304 and 404 both count as invalid.
    if (200 <= code && code < 300) {
      String rawContentType = response.getHeaders().get("Content-Type");
      if (rawContentType != null) {
        // Locale.ROOT keeps the match independent of device locale; for example,
        // "Application/JSON" becomes "application/json" and matches.
        String contentType = rawContentType.toLowerCase(Locale.ROOT);
        if (contentType != null) {
          return contentType.contains("json")
              || contentType.startsWith("text/");
        }
      }
      // A 2xx response without a Content-Type header is accepted.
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
      // snapshot reads the bytes without consuming the buffer, so the body can still be read
      // afterwards.
      JsonNode errorCode = (JsonNode) JsonElements.asObject(
          JsonParser.DEFAULT.parse(buffer.snapshot().utf8())).get("error_code");
      boolean matches = false;
      if (errorCode != null) {
        JsonScalar scalar = JsonElements.asScalarOrNull(errorCode);
        // A non-scalar or non-integer error_code leaves matches false.
        if (scalar != null) {
          Integer value = JsonElements.intOrNull(scalar);
          if (value != null && value.intValue() == 31142) {
            matches = true;
          }
        }
      }
      result = matches;
    } catch (Throwable error) {
      result = kotlin.ResultKt.createFailure(error);
    }

    // Any exception, including a root that is not a JSON object, yields false instead of
    // propagating.
    return (Boolean) ((result instanceof Result.Failure) ? Boolean.FALSE : result);
  }

  public static final boolean isErrorCodeBuffer(Buffer buffer) {
    return isKnownErrorBody(buffer);
  }
}
