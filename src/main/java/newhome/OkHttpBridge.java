/*
 * Connects a Ktor HTTP client request to OkHttp, running a Call as a suspending operation and
 * converting OkHttp types into Ktor ones. executeSuspend ties the Call's lifetime to the caller's
 * Job and hands completion to OkHttpContinuationCallback. The other helpers adapt OkHttp headers
 * and protocol values to Ktor types, and map OkHttp IOExceptions to the throwables Ktor expects,
 * splitting socket timeouts into connect and socket timeouts.
 */
package newhome;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

public abstract class OkHttpBridge {
    /**
     * Thin alias that gives the same result as mapIOException for the same arguments.
     */
    public static final Throwable asThrowable(HttpRequestData requestData, IOException iOException) {
        return mapIOException(requestData, iOException);
    }

    /**
     * Suspends in continuation-passing style: it returns either the suspension marker or a result
     * that is already available. The caller's continuation is intercepted so that resumption goes
     * through the dispatcher of its context.
     */
    public static final Object executeSuspend(OkHttpClient okHttpClient, Request request, HttpRequestData requestData, CoroutineContext callContext, Continuation continuation) {
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Links the continuation to the caller's Job so it can be cancelled before the response
        // arrives.
        continuationImpl.initCancellability();
        final Call call = okHttpClient.newCall(request);
        // callContext must contain a Job; otherwise checkNotNull throws before any request is
        // sent.
        CoroutineContext.Element job = callContext.get(Job.Key);
        Intrinsics.checkNotNull(job);
        // Cancel the HTTP call once the calling job is cancelled
        ((Job) job).invokeOnCompletion(true, true, new Function1() {
            public final void cancelCall(Throwable th) {
                call.cancel();
            }

            @Override
            public Object invoke(Object o) {
                cancelCall((Throwable) o);
                return Unit.INSTANCE;
            }
        });
        // Enqueuing runs the request on OkHttp's dispatcher threads, and the callback receives the
        // request data and the continuation it is expected to resume.
        call.enqueue(new OkHttpContinuationCallback(requestData, continuationImpl));
        // When no result has arrived yet, getResult returns COROUTINE_SUSPENDED. The debug probe
        // records the suspension, and that marker is returned so the caller suspends.
        Object result = continuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Wraps the OkHttp headers in a live view rather than converting them once, so each query
     * reads from the wrapped object.
     */
    public static final Headers toHeadersAdapter(final okhttp3.Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "<this>");
        return new Headers() {
            public final boolean caseInsensitiveName = true;

            @Override
            public Set<Map.Entry<String, List<String>>> entries() {
                // Builds a new multimap on every call, so repeated iteration pays the conversion
                // cost each time.
                return headers.toMultimap().entrySet();
            }

            @Override
            public boolean getCaseInsensitiveName() {
                return this.caseInsensitiveName;
            }

            @Override
            public List<String> getAll(String name) {
                Intrinsics.checkNotNullParameter(name, "name");
                List<String> listValues = headers.values(name);
                // OkHttp returns an empty list for an absent name, and this turns it into null,
                // the absent value the Ktor interface uses.
                if (!listValues.isEmpty()) {
                    return listValues;
                }
                return null;
            }

            @Override
            public boolean contains(String str) {
                // contains, forEach and get fall back to the interface's default implementations,
                // which are built on getAll and entries.
                return Headers.super.contains(str);
            }

            @Override
            public void forEach(Function2 body) {
                Headers.super.forEach(body);
            }

            @Override
            public String get(String str) {
                return Headers.super.get(str);
            }

            @Override
            public Set<String> names() {
                return headers.names();
            }
        };
    }

    public static final HttpProtocolVersion toKtorVersion(Protocol protocol) {
        Intrinsics.checkNotNullParameter(protocol, "<this>");
        // Both HTTP_2 and H2_PRIOR_KNOWLEDGE become Ktor's HTTP/2.0. Any enum constant not listed
        // here throws NoWhenBranchMatchedException.
        switch (protocol) {
            case HTTP_1_0:
                return HttpProtocolVersion.Companion.getHTTP_1_0();
            case HTTP_1_1:
                return HttpProtocolVersion.Companion.getHTTP_1_1();
            case SPDY_3:
                return HttpProtocolVersion.Companion.getSPDY_3();
            case HTTP_2:
            case H2_PRIOR_KNOWLEDGE:
                return HttpProtocolVersion.Companion.getHTTP_2_0();
            case QUIC:
                return HttpProtocolVersion.Companion.getQUIC();
            case HTTP_3:
                return HttpProtocolVersion.Companion.getHTTP_3_0();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean isConnectTimeout(IOException iOException) {
        String message = iOException.getMessage();
        // Decides by a case-insensitive search for connect in the message. For example, failed to
        // connect to host gives true, while Read timed out or a null message gives false.
        return message != null && StringsKt.contains(message, "connect", true);
    }

    public static final Throwable mapIOException(HttpRequestData requestData, IOException iOException) {
        // Ktor's stream adapter wraps the real error, so its cause is returned instead. The
        // wrapper itself is returned only when it has no cause.
        if (iOException instanceof StreamAdapterIOException) {
            Throwable cause = iOException.getCause();
            if (cause != null) {
                return cause;
            }
            return iOException;
        }
        // Only SocketTimeoutException is turned into a Ktor timeout exception; every other
        // IOException is passed through unchanged.
        if (!(iOException instanceof SocketTimeoutException)) {
            return iOException;
        }
        // Both timeout factories receive the request data together with the original exception.
        if (isConnectTimeout(iOException)) {
            return HttpTimeoutKt.ConnectTimeoutException(requestData, iOException);
        }
        return HttpTimeoutKt.SocketTimeoutException(requestData, iOException);
    }
}
