/*
 * A no-op ResourceTransformer that returns the given resource unchanged and ignores the options;
 * getInstance hands out the one shared instance.
 */
package newhome;

import com.bumptech.glide.load.Options;

public class IdentityTransformer implements ResourceTransformer {

    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    public static ResourceTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public RecyclableItem transform(RecyclableItem resource, Options decodeOptions) {
        return resource;
    }
}
