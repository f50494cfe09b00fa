/*
 * Holds whether the image cache is on, taken from a Builder whose enabled flag starts false.
 */
package newhome;

public class ImageCacheConfig {
    public boolean enabled;

    public ImageCacheConfig(Builder builder) {
        // The flag is copied once, so later builder changes don't reach this config.
        this.enabled = Builder.isEnabled(builder);
    }

    public static class Builder {
        public boolean enabled = false;

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public ImageCacheConfig build() {
            return new ImageCacheConfig(this);
        }
    }
}
