/*
 * Adapts a Ktor HttpClientCall and its HttpRequestData to HttpRequestContext. The constructor
 * copies the method, URL, body, headers and attributes into final fields, and the getters return
 * those copies. The coroutine context is the one exception: it is taken from the call each time.
 */
package newhome;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public class KtorHttpRequest implements HttpRequestContext {
   public final HttpClientCall call;
   public final InstanceRegistry attributes;
   public final OutgoingContent content;
   public final Headers headers;
   public final io.ktor.http.HttpMethod method;
   public final Url url;

   /**
    * Both arguments must be non-null; the checks throw before any field is assigned.
    */
   public KtorHttpRequest(HttpClientCall call, io.ktor.client.request.HttpRequestData data) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(data, "data");
      this.call = call;
      this.method = data.getMethod();
      this.url = data.getUrl();
      this.content = data.getBody();
      this.headers = data.getHeaders();
      this.attributes = data.getAttributes();
   }

   @Override
   public InstanceRegistry getAttributes() {
      return this.attributes;
   }

   @Override
   public HttpClientCall getCall() {
      return this.call;
   }

   @Override
   public OutgoingContent getContent() {
      return this.content;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      // This is not a copied field, so it always reflects the call's current context.
      return this.getCall().getCoroutineContext();
   }

   @Override
   public Headers getHeaders() {
      return this.headers;
   }

   @Override
   public io.ktor.http.HttpMethod getMethod() {
      return this.method;
   }

   @Override
   public Url getUrl() {
      return this.url;
   }
}
