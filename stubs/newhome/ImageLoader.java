// Stand-in for the vendor image loader that ImageLoaderConfig builds when none is given: holds the
// context it is built for; its callers call no other member.
package newhome;

import android.content.Context;

public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageLoader build() {
            return new ImageLoader(context);
        }
    }
}
