/*
 * Turns API responses carrying a MemoryEnvelope into data or exceptions. decodeResponse parses a
 * raw body and throws MemoryApiException when the errno or the status code is nonzero.
 * unwrapResult maps the three ApiResult cases to the envelope's data, a rethrown cause, or a
 * MemoryApiException, and unwrap and decode only delegate to these two. Both rethrow any throwable
 * unchanged through sneakyThrow, so checked exceptions pass out without being declared.
 */
package newhome;

import cn.evterel.app.feature.setting.data.MemoryApiException;

import cn.evterel.app.foundation.network.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class MemoryResponseKt {
    public static final Data unwrap(ApiResult result) {
        return unwrapResult(result);
    }

    public static final MemoryEnvelope decode(String rawBody) {
        return decodeResponse(rawBody);
    }

    public static final Data unwrapResult(ApiResult result) {
        try {
            if(result instanceof ApiResult.ApiSuccess) {
                MemoryEnvelope memoryenvelope0 = (MemoryEnvelope)((ApiResult.ApiSuccess)result).getData();
                if(memoryenvelope0 != null) {
                    Data data = memoryenvelope0.getData();
                    if(data != null) {
                        return data;
                    }
                }
                // A success with no envelope or no data yields an empty Data instead of null, so
                // the success path always returns an object.
                return new Data(null, null);
            }
            if(result instanceof ApiResult.ApiError) {
                Exception exception0 = ((ApiResult.ApiError)result).getCause();
                // Prefers the original cause. Otherwise it wraps the message, or the fixed
                // fallback text when the message is null, in an IllegalStateException.
                if(exception0 == null) {
                    String s = ((ApiResult.ApiError)result).getMessage();
                    if(s == null) {
                        s = "memory request failed";
                    }
                    exception0 = new IllegalStateException(s);
                }
                throw exception0;
            }
            if(!(result instanceof ApiResult.ApiFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            Integer code = ((ApiResult.ApiFailure)result).getCode();
            String description = ((ApiResult.ApiFailure)result).getDescription();
            // A missing code becomes 0 and a missing description becomes the fallback text.
            throw new MemoryApiException(code != null ? code.intValue() : 0, description != null ? description : "memory request failed");
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final MemoryEnvelope decodeResponse(String rawBody) {
        try {
            // A new Json instance is built on every call from the shared configurator.
            Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, MemoryJsonConfigurator.INSTANCE);
            json.getSerializersModule();
            MemoryEnvelope memoryenvelope0 = (MemoryEnvelope)json.decodeFromString((DeserializationStrategy)MemoryEnvelope.Companion.serializer(), rawBody);
            Integer integer0 = memoryenvelope0.getErrno();
            // errno is checked before status, so a body with both nonzero reports errno. The
            // message is showMsg, else errmsg, else built text: errno 7 with neither set gives
            // "memory request failed, errno=7".
            if(integer0 != null && integer0.intValue() != 0) {
                int errno = integer0;
                String message = memoryenvelope0.getShowMsg();
                if(message == null) {
                    message = memoryenvelope0.getErrmsg();
                    if(message == null) {
                        message = "memory request failed, errno=" + integer0;
                    }
                }
                throw new MemoryApiException(errno, message);
            }
            Status status = memoryenvelope0.getStatus();
            // Reached only when errno is null or 0. A status code of 0 counts as success, and code
            // 5 with no message gives "memory request failed, code=5".
            if(status != null && status.getCode() != 0) {
                int code = status.getCode();
                String statusMessage = status.getMessage();
                String message = statusMessage == null ? "memory request failed, code=" + status.getCode() : statusMessage;
                throw new MemoryApiException(code, message);
            }
            return memoryenvelope0;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
