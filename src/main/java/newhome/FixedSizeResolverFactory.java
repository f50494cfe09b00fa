/*
 * Wraps a given Coil Size in a new FixedSizeResolver on every create call, so callers get a size
 * resolver that always reports that one size.
 */
package newhome;

import coil3.size.Size;
import coil3.size.SizeResolver;

public abstract class FixedSizeResolverFactory {
    public static final SizeResolver create(Size size) {
        return new FixedSizeResolver(size);
    }
}
