/*
 * Builds a new Json instance from an existing one. It copies the base settings into a JsonBuilder
 * and lets the caller's action change that builder. It then wraps the built configuration and the
 * builder's serializers module in a JsonImpl.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonImpl;

public abstract class ConfigBuilderKt {
    public static final Json build(Json from, Function1 builderAction) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        JsonBuilder builder = new JsonBuilder(from);
        builderAction.invoke(builder);
        JsonConfiguration configuration = builder.build$kotlinx_serialization_json();
        return new JsonImpl(configuration, builder.getSerializersModule());
    }

    public static Json build$default(Json json, Function1 errorMapper, int i, Object obj) {
        // When bit 0 of the mask is set, Json.Default is used as the base in place of the given
        // one.
        return build((i & 1) != 0 ? Json.Default : json, errorMapper);
    }
}
