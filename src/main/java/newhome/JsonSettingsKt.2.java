package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

public abstract class JsonSettingsKt {
    /**
     * Extension form of Json.getSettings, so "<this>" names the receiver in the null check.
     */
    public static final JsonSettings getSettings(Json json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return json.getSettings();
    }
}
