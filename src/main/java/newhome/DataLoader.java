/*
 * Defines a Glide-style loader contract. canHandle tells whether a model is supported. load takes
 * a model, a target width and height and Glide Options, and returns a LoadData that pairs a source
 * Key and extra Keys with the DataFetcher that fetches the data.
 */
package newhome;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;
import java.util.Collections;
import java.util.List;

public interface DataLoader {
    LoadData load(Object model, int width, int height, Options options);

    boolean canHandle(Object model);

    class LoadData {
        public final Key dataSource;
        public final List<Key> transformations;
        public final DataFetcher encoder;

        public LoadData(Key dataSource, DataFetcher encoder) {
            this(dataSource, Collections.<Key>emptyList(), encoder);
        }
        public LoadData(Key dataSource, List<Key> transformations, DataFetcher encoder) {
            // Preconditions.checkNotNull rejects a null in any of the three arguments, so the
            // final LoadData fields are never null.
            this.dataSource = Preconditions.checkNotNull(dataSource);
            this.transformations = Preconditions.checkNotNull(transformations);
            this.encoder = Preconditions.checkNotNull(encoder);
        }
    }
}
