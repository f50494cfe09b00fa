/*
 * Bridges an OkHttp asynchronous call to a suspended task: OkHttp invokes onFailure or onResponse,
 * and each resumes the stored CancellableTask with an error or with the response.
 */
package newhome;

import io.ktor.client.request.HttpRequestData;
import java.io.IOException;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkHttpContinuationCallback implements Callback {
    public final CancellableTask continuation;
    public final HttpRequestData requestData;

    public OkHttpContinuationCallback(HttpRequestData requestData, CancellableTask continuation) {
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        this.requestData = requestData;
        this.continuation = continuation;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // A task already cancelled is not resumed, so the IO error is dropped.
        if (this.continuation.isCancelled()) {
            return;
        }
        CancellableTask cancellableTask = this.continuation;
        Result.Companion companion = Result.Companion;
        // The IOException is converted through OkHttpBridge.asThrowable together with the request
        // data, and the task resumes with that as a failure.
        cancellableTask.resumeWith(kotlin.ResultKt.createFailure(OkHttpBridge.asThrowable(this.requestData, e)));
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // This checks the call, not the task. A response for a cancelled call is closed and
        // dropped here.
        if (call.isCanceled()) {
            response.close();
            return;
        }
        // From here the task receives the open response and becomes responsible for it.
        this.continuation.resumeWith(response);
    }
}
