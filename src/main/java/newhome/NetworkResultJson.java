/*
 * Holds the shared Json instance, which tolerates unknown keys, and turns an ApiResult into a
 * one-line description for logs. Success, server failure and error each get their own text, and an
 * unexpected subtype ends in NoWhenBranchMatchedException.
 */
package newhome;

import cn.evterel.app.foundation.network.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public abstract class NetworkResultJson {
    /**
     * Starts from Json.Default settings and changes only ignoreUnknownKeys, so extra response
     * fields do not fail decoding.
     */
    public static final Json JSON_CONFIG = JsonKt.Json(kotlinx.serialization.json.Json.Default, obj -> configureJson(obj));

    public static final Unit configureJson(JsonBuilder builder) {
        // The parameter is the builder receiver of the Json { } block, which is why the null check
        // names it $this$Json; Unit is returned to satisfy that block's Kotlin function type.
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public static final String describeResult(ApiResult result) {
        return describeResultText(result);
    }

    public static final Json getJsonConfig() {
        return JSON_CONFIG;
    }

    public static final String describeResultText(ApiResult result) {
        // Any success maps to the same fixed text whatever its payload holds.
        if (result instanceof ApiResult.ApiSuccess) {
            return "success but empty body";
        }
        if (result instanceof ApiResult.ApiFailure) {
            ApiResult.ApiFailure failure = (ApiResult.ApiFailure) result;
            return "ServerError(errNo=" + failure.getCode() + ", errMsg=" + failure.getDescription() + ")";
        } else if (result instanceof ApiResult.ApiError) {
            ApiResult.ApiError error = (ApiResult.ApiError) result;
            Throwable cause = error.getCause();
            // Shows the simple class name of the cause, or "null" when there is none, followed by
            // the reason, for example "UnknowError(null: timeout)".
            return "UnknowError(" + (cause != null ? Reflection.getOrCreateKotlinClass(cause.getClass()).getSimpleName() : null) + ": " + error.getReason() + ")";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
