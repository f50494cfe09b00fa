package newhome;

import android.content.res.Resources;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;

/**
 * Wraps another decoder and passes its decoded result, together with the resources, to le7.d.
 */
public class ResourceDecoderWithResources implements o6b {
  public final Resources resources;
  public final o6b decoder;

  public ResourceDecoderWithResources(Resources resources, o6b decoder) {
    this.resources = Preconditions.checkNotNull(resources);
    this.decoder = Preconditions.checkNotNull(decoder);
  }

  @Override
  public RecyclableItem a(Object model, int width, int height, Options options)
      throws IOException {
    RecyclableItem bitmapResource = this.decoder.a(model, width, height, options);

    return le7.d(resources, bitmapResource);
  }

  @Override
  public boolean b(Object model, Options options) throws IOException {
    // Whether a model can be handled is decided entirely by the wrapped decoder.
    return decoder.b(model, options);
  }
}
