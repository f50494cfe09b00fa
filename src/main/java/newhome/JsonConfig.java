/*
 * Configures a kotlinx.serialization Json builder to ignore unknown keys, parse leniently and
 * leave out explicit nulls. It is used as a singleton Function1 builder block, as in
 * FileMetasKt.decodeResponse.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfig implements Function1 {
    public static final JsonConfig INSTANCE = new JsonConfig();

    public final void configure(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.setIgnoreUnknownKeys(true);
        jsonBuilder.setLenient(true);
        jsonBuilder.setExplicitNulls(false);
    }

    @Override
    public Object invoke(Object obj) {
        configure((JsonBuilder) obj);
        return Unit.INSTANCE;
    }
}
