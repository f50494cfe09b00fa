/*
 * Helpers shared by profile settings code: reading on/off switches from a map of integer flags,
 * and turning a thrown error into a SettingsResult.Failure. The public isEnabled and mapFailure
 * only delegate to isSwitchOn and buildFailure.
 */
package cn.evterel.app.feature.common.profile;

import cn.evterel.app.feature.common.profile.data.SettingsApiException;

import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SettingsSupportKt {
    public static final boolean isEnabled(@Nullable Map<String, Integer> map, @NotNull UserProfileSwitch userProfileSwitch) {
        return isSwitchOn(map, userProfileSwitch);
    }

    @NotNull
    public static final SettingsResult.Failure mapFailure(@NotNull Throwable error, @Nullable Integer riskErrno, @NotNull String fallbackMessage) {
        return buildFailure(error, riskErrno, fallbackMessage);
    }

    // A switch counts as on unless the map holds 0 for its API field.
    public static final boolean isSwitchOn(@Nullable Map<String, Integer> map, @NotNull UserProfileSwitch userProfileSwitch) {
        // A null map, a missing key, or a value such as 1 or -1 all return true.
        boolean disabled = false;
        if (map != null) {
            Integer value = map.get(userProfileSwitch.getApiField());
            if (value != null && value.intValue() == 0) {
                disabled = true;
            }
        }
        return !disabled;
    }

    public static final SettingsResult.Failure buildFailure(Throwable error, Integer riskErrno, String fallbackMessage) {
        SettingsApiException settingsApiException;
        if (error instanceof SettingsApiException) {
            settingsApiException = (SettingsApiException) error;
        } else {
            settingsApiException = null;
        }
        // Any other error type yields the fallback message with risky false, whatever riskErrno
        // is.
        if (settingsApiException == null) {
            return new SettingsResult.Failure(fallbackMessage, false, 2, null);
        }
        boolean risky;
        // A null riskErrno never marks a failure risky; with riskErrno 7, only an exception with
        // errno 7 does.
        if (riskErrno != null && settingsApiException.getErrno() == riskErrno.intValue()) {
            risky = true;
        } else {
            risky = false;
        }
        String message = settingsApiException.getMessage();
        // Blank covers empty and whitespace-only text, so a message of "  " is replaced by the
        // fallback.
        if (StringsKt.isBlank(message)) {
            message = fallbackMessage;
        }
        return new SettingsResult.Failure(message, risky);
    }
}
