/*
 * Turns order API results into response objects or OrderApiException. unwrapResultOrThrow opens an
 * ApiResult, checkOrderSuccess rejects a trade response whose status code is not 0, and
 * buildParameters turns a JSON string map into ktor parameters. The three short public names just
 * delegate to these.
 */
package newhome;

import cn.evterel.app.feature.business_payment.order.OrderApiException;
import cn.evterel.app.foundation.network.ApiResult;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public abstract class OrderResultKt {
    public static final ApiResponse unwrapResult(ApiResult apiResult) throws OrderApiException {
        return unwrapResultOrThrow(apiResult);
    }

    public static final MakeTradeResponse requireOrderSuccess(MakeTradeResponse makeTradeResponse) throws OrderApiException {
        return checkOrderSuccess(makeTradeResponse);
    }

    public static final io.ktor.http.Parameters toParameters(String json) {
        return buildParameters(json);
    }

    public static final ApiResponse unwrapResultOrThrow(ApiResult apiResult) throws OrderApiException {
        // A success with null data is treated as a failure with code 0.
        if (apiResult instanceof ApiResult.ApiSuccess) {
            ApiResponse data = (ApiResponse) ((ApiResult.ApiSuccess) apiResult).getData();
            if (data != null) {
                return data;
            }
            throw new OrderApiException(0, "order response body is empty");
        } else if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception cause = apiError.getCause();
            if (cause != null) {
                // Rethrows the original cause unchanged, even a checked one; the throw keyword
                // only tells the compiler that this branch ends.
                throw rethrowUnchecked(cause);
            }
            String message = apiError.getMessage();
            if (message == null) {
                message = "order request failed";
            }
            throw new OrderApiException(0, message);
        } else if (apiResult instanceof ApiResult.ApiFailure) {
            ApiResult.ApiFailure apiFailure = (ApiResult.ApiFailure) apiResult;
            Integer code = apiFailure.getCode();
            // A missing code becomes 0 and a missing description becomes a fixed message, as in
            // the other failure branches.
            int intValue = code != null ? code.intValue() : 0;
            String description = apiFailure.getDescription();
            throw new OrderApiException(intValue, description == null ? "order request failed" : description);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final MakeTradeResponse checkOrderSuccess(MakeTradeResponse makeTradeResponse) throws OrderApiException {
        // Code 0 means success and returns the same object. Any other code is thrown with the
        // status message, or with a fixed text ending in code=N when the message is null, e.g.
        // code=5.
        if (makeTradeResponse.getStatus().getCode() != 0) {
            int code = makeTradeResponse.getStatus().getCode();
            String message = makeTradeResponse.getStatus().getMessage();
            if (message == null) {
                message = "下单失败，code=" + makeTradeResponse.getStatus().getCode();
            }
            throw new OrderApiException(code, message);
        }
        return makeTradeResponse;
    }

    public static final io.ktor.http.Parameters buildParameters(String json) {
        // The argument 8 is only an initial capacity; entries are appended in the iteration order
        // of the parsed map.
        io.ktor.http.ParametersBuilder builder = io.ktor.http.ParametersKt.ParametersBuilder(8);
        for (Map.Entry<String, String> entry : OrderedJsonMapParser.parseStringMap(json).entrySet()) {
            builder.append(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    // Throws a checked exception without declaring it, as Kotlin code does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates as it
        // is.
        throw (T) thrown;
    }
}
