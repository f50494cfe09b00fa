/*
 * Sets up the shared Json configuration and registers it as a Ktor content converter.
 * registerJson$default substitutes defaultJson and the application/json type for omitted
 * arguments. registerJson then installs the kotlinx converter for that type on the given
 * configuration.
 */
package newhome;

import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverterKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public abstract class JsonConfigKt {

    /**
     * Built once at class load by applying configureDefaults to a builder seeded from
     * Json.Default.
     */
    public static final Json defaultJson = JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> configureDefaults(builder));

    public static final Unit configureDefaults(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Properties still equal to their defaults are written out. Input may use lenient syntax,
        // NaN or Infinity, and structured map keys. Output is compact, and polymorphic values are
        // not written in array form.
        $this$Json.setEncodeDefaults(true);
        $this$Json.setLenient(true);
        $this$Json.setAllowSpecialFloatingPointValues(true);
        $this$Json.setAllowStructuredMapKeys(true);
        $this$Json.setPrettyPrint(false);
        $this$Json.setUseArrayPolymorphism(false);
        return Unit.INSTANCE;
    }

    public static final void registerJson(Configuration $this$installContentNegotiation, Json json1, ContentType contentType2) {
        Intrinsics.checkNotNullParameter($this$installContentNegotiation, "<this>");
        Intrinsics.checkNotNullParameter(json1, "json");
        Intrinsics.checkNotNullParameter(contentType2, "contentType");
        KotlinxSerializationConverterKt.serialization($this$installContentNegotiation, contentType2, json1);
    }

    // Fills in the default Json and content type for every bit set in mask.
    public static void registerJson$default(Configuration pipelineContext, Json json1, ContentType contentType2, int mask, Object marker) {
        // For example, mask 3 replaces both arguments, while mask 2 keeps the caller's Json and
        // only defaults the content type.
        if((mask & 1) != 0) {
            json1 = JsonConfigKt.defaultJson;
        }

        if((mask & 2) != 0) {
            contentType2 = ContentType.Application.INSTANCE.getJson();
        }
        JsonConfigKt.registerJson(pipelineContext, json1, contentType2);
    }
}
