/*
 * Builds a Compose ImageVector named by the caller: a 28 by 28 dp image with a 28 by 28 viewport.
 * Its paths come from the block, which fills the builder before it is built.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

public abstract class VectorIcons2 {
    public static final ImageVector createImageVector(String str, Function1 block) {
        return buildImageVector(str, block);
    }

    public static final ImageVector buildImageVector(String name, Function1 block) {
        ImageVector.Builder builder = new ImageVector.Builder(name, Dp.constructor_impl(28), Dp.constructor_impl(28), 28.0f, 28.0f, 0L, 0, false, 224, null);
        // The block must add all its paths here, before build() produces the finished vector.
        block.invoke(builder);
        return builder.build();
    }
}
