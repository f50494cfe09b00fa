/*
 * Glide model loader that reads a File into a ByteBuffer. handles accepts every model.
 * buildLoadData keys the request by the File object and hands Glide a FileDataFetcher, which reads
 * the whole file in loadData and passes either the buffer or the IOException to Glide's callback.
 * The factory builds a fresh loader on each call and keeps no state.
 */
package newhome;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileModelLoader implements ModelLoader {
    @Override
    public boolean handles(Object model) {
        return canHandle((File) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return createLoadData((File) model, width, height, options);
    }

    public ModelLoader.LoadData createLoadData(File model, int width, int height, Options options) {
        // The cache key is the File itself, so two loads of equal File objects (equal paths) share
        // the same key.
        return new ModelLoader.LoadData(new ObjectKey(model), new FileDataFetcher(model));
    }

    public boolean canHandle(File model) {
        return true;
    }

    public static final class FileDataFetcher implements DataFetcher {
        public final File file;

        public FileDataFetcher(File file) {
            this.file = file;
        }

        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            // Marked LOCAL because the bytes come from local storage, not from the network or a
            // cache.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            try {
                // The read is done in this single call; an IOException goes to onLoadFailed
                // instead of propagating.
                callback.onDataReady(com.bumptech.glide.util.ByteBufferUtil.fromFile(this.file));
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }
    }

    public static class FileLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory) {
            return new FileModelLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
