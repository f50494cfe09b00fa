/*
 * Singleton Kotlin function that configures a kotlinx.serialization Json builder to ignore unknown
 * keys, parse leniently and leave null properties out of output. invoke() casts its argument to
 * JsonBuilder, applies configure() and returns Unit.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurer implements Function1 {
    public static final JsonConfigurer INSTANCE;

    static {
        JsonConfigurer configurer = new JsonConfigurer();
        INSTANCE = configurer;
    }

    public final void configure(JsonBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$Json");
        $receiver.setIgnoreUnknownKeys(true);
        $receiver.setLenient(true);
        $receiver.setExplicitNulls(false);
    }

    @Override
    public Object invoke(Object o) {
        configure((JsonBuilder) o);
        return Unit.INSTANCE;
    }
}
