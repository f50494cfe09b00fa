/*
 * Supplies one bold font resource backed by a single font file entry; the lazy field builds it
 * through createBoldFont, and getBoldFont returns that shared value.
 */
package newhome;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;

public abstract class FontResources {

    /**
     * Built on first access and then shared, so every later read returns the same
     * FontResource.
     */
    public static final Lazy fontResource = LazyKt.lazy(() -> createBoldFont());

    /**
     * Each direct call builds a new FontResource; only reads through fontResource reuse one.
     */
    public static final FontResource createBoldFont() {
        return new FontResource(
            "font:baidunumberplus_bold",
            SetsKt.setOf(new ResourceItem(
                    kotlin.collections.SetsKt.emptySet(),
                    "composeResources/cn.evterel.app.feature.enterprise/font/baidunumberplus_bold.ttf",
                    -1L,
                    -1L
                ))
        );
    }

    public static final FontResource getBoldFont(ObjectHolder holder) {
        // Fails fast on a null receiver before reading the shared value.
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return (FontResource) fontResource.getValue();
    }
}
