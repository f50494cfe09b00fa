// Stand-in for the vendor image loader that ImageLoaderConfig builds when none is given: holds the
// context it is built for; its directory supplier gives the context's files folder
// (CrashpadFileManager keeps its crash folders under it).
package newhome;

import android.content.Context;

import com.baidu.android.common.others.java.Supplier;

import java.io.File;

public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public Supplier<File> getDirectorySupplier() {
        return context::getFilesDir;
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
