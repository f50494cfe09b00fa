package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;

public abstract class JsonSettingsKt {

    /**
     * A single shared Json instance is built once when the class loads. configure turns one
     * builder option on.
     */
    public static final Json defaultJson =
            ConfigBuilderKt.build$default(null, given -> configureDefault((JsonBuilder) given), 1, null);

    public static UnitObject configureDefault(JsonBuilder jsonBuilder) {
        return configure(jsonBuilder);
    }

    public static final Json getDefaultJson() {
        return defaultJson;
    }

    public static final UnitObject configure(JsonBuilder builder){
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setOption(true);
        return UnitObject.instance;
    }

    /**
     * Extension form of Json.getSettings, so "<this>" names the receiver in the null check.
     */
    public static final JsonConfiguration getSettings(Json json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return json.getConfiguration();
    }
}
