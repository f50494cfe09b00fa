/*
 * Serves as a shared function object that configures a Json builder to skip unknown keys, accept
 * lenient input, and turn off explicit nulls.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class MemoryJsonConfigurator implements Function1 {
    public static final MemoryJsonConfigurator INSTANCE = new MemoryJsonConfigurator();

    public final void configureJson(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setLenient(true);
        $this$Json.setExplicitNulls(false);
    }

    @Override
    public Object invoke(Object object0) {
        this.configureJson(((JsonBuilder)object0));
        return Unit.INSTANCE;
    }
}
