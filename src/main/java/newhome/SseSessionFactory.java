package newhome;

import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.http.content.OutgoingContent;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;

public final class SseSessionFactory implements s7b {
    @Override
    public Object a(pg6 data, rh6 status, z36 headers, yf0 responseBody, OutgoingContent outgoingContent,
            CoroutineContext callContext) {
        String contentTypeHeader = headers.get(of6.a.l());
        rl1 contentType;
        if (contentTypeHeader != null) {
            contentType = rl1.f.b(contentTypeHeader);
        } else {
            contentType = null;
        }
        if (rg6.d(data) && !rg6.c(data)) {
            rh6.a statusCodes = rh6.c;
            // && binds tighter than ||. Status A() also needs the matching content type, while
            // status u() opens a session whatever the content type.
            if (Objects.equals(status, statusCodes.A())
                    && Objects.equals(contentType != null ? contentType.i() : null, rl1.d.a.a())
                    || Objects.equals(status, statusCodes.u())) {
                // Throws ClassCastException if outgoingContent is not a cbb.
                cbb sseContent = (cbb) outgoingContent;
                return new DefaultClientSSESession(sseContent, responseBody);
            }
        }
        return null;
    }
}
