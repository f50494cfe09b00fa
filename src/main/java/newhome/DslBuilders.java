/*
 * buildWith runs the given block against a new ValidatingWriter and then returns the Headers that
 * the writer's createHandler produces.
 */
package newhome;

import io.ktor.http.Headers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders {
    public static final Headers buildWith(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ValidatingWriter writer = new ValidatingWriter(0, 1, null);
        block.invoke(writer);
        return writer.createHandler();
    }
}
