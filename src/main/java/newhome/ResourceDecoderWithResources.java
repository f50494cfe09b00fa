/*
 * Lets a bitmap-producing decoder be registered where a drawable result is needed: handles defers
 * to the wrapped decoder, and decode converts its output.
 */
package newhome;

import android.content.res.Resources;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;

/**
 * Wraps another decoder and passes its decoded result, together with the resources, to LazyBitmapDrawableResource.obtain.
 */
public class ResourceDecoderWithResources implements ResourceDecoder {
  public final Resources resources;
  public final ResourceDecoder decoder;

  public ResourceDecoderWithResources(Resources resources, ResourceDecoder decoder) {
    // Both arguments are checked here, so a null fails at construction instead of on the first
    // decode.
    this.resources = Preconditions.checkNotNull(resources);
    this.decoder = Preconditions.checkNotNull(decoder);
  }

  @Override
  public Resource decode(Object model, int width, int height, Options options)
      throws IOException {
    Resource bitmapResource = this.decoder.decode(model, width, height, options);

    // When the wrapped decoder returns null, obtain returns null as well, so a failed decode stays
    // a null result.
    return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
  }

  @Override
  public boolean handles(Object model, Options options) throws IOException {
    return decoder.handles(model, options);
  }
}
