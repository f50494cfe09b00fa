/*
 * Acts as a pass-through source built on Glide's DataFetcher: it accepts every model and hands the
 * model object itself back as the loaded data, reported as coming from a local source, with no
 * I/O. The factory always returns the one shared loader, so every registration uses the same
 * stateless instance.
 */
package newhome;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class LocalObjectLoader implements DataLoader {
    public static final LocalObjectLoader INSTANCE = new LocalObjectLoader();

    @Override
    public boolean canHandle(Object model) {
        return true;
    }

    @Override
    public DataLoader.LoadData load(Object model, int width, int height, Options options) {
        ObjectKey key = new ObjectKey(model);
        DataFetcher fetcher = new LocalDataFetcher(model);
        return new DataLoader.LoadData(key, fetcher);
    }

    public static LocalObjectLoader getInstance() {
        return INSTANCE;
    }

    public static class LocalDataFetcher implements DataFetcher {
        public final Object model;

        public LocalDataFetcher(Object model) {
            this.model = model;
        }

        @Override
        public Class getDataClass() {
            // Reports the model's runtime class as the data type, so the model must be non-null.
            // For example, a String model yields String.class.
            Class modelClass = model.getClass();
            return modelClass;
        }

        /**
         * Nothing is held that would need releasing or interrupting, because the data is the model
         * already in memory.
         */
        @Override
        public void cleanup() {}

        @Override
        public void cancel() {}

        @Override
        public void loadData(Priority priority,
                             DataFetcher.DataCallback callback) {
            // Delivers the model synchronously on the calling thread and ignores the priority.
            callback.onDataReady(model);
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class ObjectLoaderFactory implements ProviderFactory {
        public static final ObjectLoaderFactory INSTANCE = new ObjectLoaderFactory();

        public static ObjectLoaderFactory getInstance() {
            return INSTANCE;
        }

        @Override
        public DataLoader createProvider(MultiModelLoaderFactory registry) {
            return LocalObjectLoader.getInstance();
        }
    }
}
