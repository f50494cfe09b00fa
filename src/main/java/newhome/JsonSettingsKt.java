/*
 * Builds one shared Json instance from Json.Default through configure.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;

public abstract class JsonSettingsKt {

    /**
     * Created once at class load; every caller of getDefaultJson gets this same instance.
     */
    public static final Json defaultJson =
            JsonKt.Json(kotlinx.serialization.json.Json.Default, given -> configureDefault(given));

    public static Unit configureDefault(JsonBuilder jsonBuilder) {
        return configure(jsonBuilder);
    }

    public static final Json getDefaultJson() {
        return defaultJson;
    }

    public static final Unit configure(JsonBuilder builder){
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // With unknown keys ignored, input that carries fields a DTO does not declare still
        // decodes instead of failing.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    /**
     * Returns the configuration of whichever Json is passed in, not only the default one.
     */
    public static final JsonConfiguration getSettings(Json json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return json.getConfiguration();
    }
}
