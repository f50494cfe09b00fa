/*
 * Maps a resource to a transformed resource, using the given Glide load options.
 */
package newhome;

import com.bumptech.glide.load.Options;

public interface ResourceTransformer {
    RecyclableItem transform(RecyclableItem resource, Options options);
}
