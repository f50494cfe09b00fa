/*
 * Turns settings API results into a settings body or an exception. decodeResponse parses raw JSON
 * with the JsonSettings rules and throws when errno is nonzero. extractBody unwraps an ApiResult,
 * throwing for an empty success, an error or a failure. Exceptions are rethrown through
 * sneakyThrow without being declared.
 */
package newhome;

import cn.evterel.app.feature.common.profile.data.SettingsApiException;
import cn.evterel.app.foundation.network.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class SettingsParser {

    public static final SettingsBody bodyOrThrow(ApiResult apiResult) {
        return extractBody(apiResult);
    }

    public static final SettingsResponse parseSettings(String str) {
        return decodeResponse(str);
    }

    public static final SettingsBody extractBody(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            // A null response and a null body from getDataOrDefault both end in the same
            // IllegalStateException.
            SettingsResponse settingsResponse2 = (SettingsResponse) ((ApiResult.ApiSuccess) apiResult).getData();
            SettingsBody settingsBodyDataOrDefault = settingsResponse2 != null ? settingsResponse2.getDataOrDefault() : null;
            if (settingsBodyDataOrDefault != null) {
                return settingsBodyDataOrDefault;
            }
            throw new IllegalStateException("settings response body is empty");
        }
        if (!(apiResult instanceof ApiResult.ApiError)) {
            if (!(apiResult instanceof ApiResult.ApiFailure)) {
                // ApiResult is handled as having only these three kinds; any other subtype raises
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            ApiResult.ApiFailure apiFailure = (ApiResult.ApiFailure) apiResult;
            Integer code = apiFailure.getCode();
            // A missing code becomes 0 and a missing description a generic message, e.g. code null
            // gives SettingsApiException(0, ...).
            if (code == null) {
                code = 0;
            }
            int iIntValue = code.intValue();
            String description = apiFailure.getDescription();
            if (description == null) {
                description = "settings request failed";
            }
            throw sneakyThrow(new SettingsApiException(iIntValue, description));
        }
        ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
        Exception cause = apiError.getCause();
        // The original cause is rethrown as is; only when it is absent is the message, or a
        // default, wrapped in IllegalStateException.
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        String message2 = apiError.getMessage();
        if (message2 == null) {
            message2 = "settings request failed";
        }
        throw new IllegalStateException(message2);
    }

    public static final SettingsResponse decodeResponse(String str) {
        // A new Json instance is built on each call.
        Json json = JsonKt.Json(kotlinx.serialization.json.Json.Default, JsonSettings.INSTANCE);
        json.getSerializersModule();
        SettingsResponse settingsResponse = (SettingsResponse) json.decodeFromString(SettingsResponse.Companion.serializer(), str);
        Integer errno = settingsResponse.getErrno();
        if (errno != null && errno.intValue() != 0) {
            int iIntValue = errno.intValue();
            String showMsg = settingsResponse.getShowMsg();
            // Message preference is showMsg, then errmsg, then a default with the number; e.g.
            // errno 3 with only errmsg "bad" throws SettingsApiException(3, "bad"). Null or zero
            // errno returns the response.
            if (showMsg == null && (showMsg = settingsResponse.getErrmsg()) == null) {
                showMsg = "settings request failed, errno=" + errno;
            }
            throw sneakyThrow(new SettingsApiException(iIntValue, showMsg));
        }
        return settingsResponse;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets the compiler accept any throwable; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...), since it never returns.
        throw (T) throwable;
    }
}
