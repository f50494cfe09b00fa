/*
 * Decodes ImageDecoder sources for Glide by turning Glide request options into Android
 * ImageDecoder settings. decode and decodeBitmap read the decode format, downsample strategy,
 * hardware flag and preferred colour space from Options. They then hand a header listener to the
 * subclass's decodeWithListener. When the image header is read, that listener picks the allocator,
 * memory policy, target size and target colour space, all before any pixels are decoded. handles
 * accepts every ImageDecoder.Source because isSourceSupported always returns true.
 */
package newhome;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/** A base class for decoders of {@link ImageDecoder.Source}s that perform downsampling and other transformations. */
public abstract class AbstractImageDecoder implements ResourceDecoder {
  /**
   * Shared Glide policy, consulted on each header callback to decide whether a hardware bitmap may
   * be allocated for the requested size.
   */
  public final HardwareConfigState allocationPolicy = HardwareConfigState.getInstance();

  /**
   * Implemented by subclasses to run the actual decode. decodeBitmap always passes a non-null
   * listener, and its settings only take effect if the subclass hands it to the ImageDecoder call.
   */
  public abstract Resource decodeWithListener(
      @NonNull ImageDecoder.Source source,
      final int requestedWidth,
      final int requestedHeight,
      @Nullable ImageDecoder.OnHeaderDecodedListener listener)
      throws IOException;

  @Override
  public boolean handles(@NonNull Object source, @NonNull Options options) {
    // The cast throws ClassCastException for any other source type; for an ImageDecoder.Source the
    // answer is always true.
    return isSourceSupported((ImageDecoder.Source) source, options);
  }

  @Override
  public Resource decode(
      @NonNull Object source,
      final int decodeWidth,
      final int decodeHeight,
      @NonNull Options options)
      throws IOException {
    // Delegates straight to decodeBitmap; the Object parameter type comes from the ResourceDecoder
    // interface.
    return decodeBitmap((ImageDecoder.Source) source, decodeWidth, decodeHeight, options);
  }

  /**
   * Final, so every subclass gets the same option handling. The options are captured into final
   * locals that the anonymous listener reads later, when the header arrives.
   */
  public final Resource decodeBitmap(
      ImageDecoder.Source source,
      final int requestedWidth,
      final int requestedHeight,
      Options options)
      throws IOException {
    final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
    final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
    // A missing flag counts as false; the null check stops a null Boolean from being unboxed.
    final boolean allowHardwareConfig =
        options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
            && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
    final PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

    return decodeWithListener(
        source,
        requestedWidth,
        requestedHeight,
        new ImageDecoder.OnHeaderDecodedListener() {
          @Override
          public void onHeaderDecoded(
              @NonNull ImageDecoder decoder,
              @NonNull ImageDecoder.ImageInfo info,
              @NonNull ImageDecoder.Source source) {

            // The hardware allocator is chosen only when the shared policy allows it for this size
            // and the request permits it; otherwise software memory is used.
            if (allocationPolicy.isHardwareConfigAllowed(
                requestedWidth, requestedHeight, allowHardwareConfig, false)) {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
            } else {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            }
            // Only PREFER_RGB_565 asks for the low-RAM policy, which lets the platform choose a
            // smaller pixel format. Other formats keep the default policy.
            if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
              decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }
            decoder.setOnPartialImageListener(
                new ImageDecoder.OnPartialImageListener() {
                  @Override
                  public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                    // Returning false makes a truncated or corrupt image fail the decode with this
                    // exception, instead of producing a partly filled bitmap.
                    return false;
                  }
                });
            Size size = info.getSize();
            // Integer.MIN_VALUE is Glide's original-size marker and means there is no target for
            // that side, so the source dimension is used instead.
            int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
            int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

            // The strategy returns one scale for both sides, so the aspect ratio is kept. For
            // example, a 4000x3000 image with a 1000x1000 target and a scale of 0.25 gives
            // 1000x750 after rounding.
            float downsampleScale =
                    downsampleStrategy.getScaleFactor(
                        size.getWidth(), size.getHeight(), targetWidth, targetHeight);
            int resizedWidth = Math.round(downsampleScale * size.getWidth());
            int resizedHeight = Math.round(downsampleScale * size.getHeight());

            if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
              int currentWidth = size.getWidth(), currentHeight = size.getHeight();
            }
            // Setting the target size inside the header callback makes the decoder scale while it
            // decodes, rather than scaling afterwards.
            decoder.setTargetSize(resizedWidth, resizedHeight);
            // From Android P on, Display P3 is used only when it is preferred and the source
            // reports a wide-gamut colour space. A source with a null colour space falls back to
            // sRGB.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              decoder.setTargetColorSpace(
                  ColorSpace.get(
                      preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                              && info.getColorSpace() != null
                              && info.getColorSpace().isWideGamut()
                          ? ColorSpace.Named.DISPLAY_P3
                          : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              // On Android O the target is always sRGB; below O no target colour space is set.
              decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
          }
        });
  }

  /**
   * Places no restriction on either the source or the options.
   */
  public final boolean isSourceSupported(ImageDecoder.Source source, Options options) {
    return true;
  }
}
