package newhome;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;
import java.util.Collections;
import java.util.List;

public interface DataLoader {
    LoadData load(Object model, int width, int height, Options options);

    boolean canHandle(Object model);

    class LoadData {
        public final Source2 dataSource;
        public final List<Source2> transformations;
        public final DataFetcher encoder;

        /**
         * Uses an immutable empty list as transformations.
         */
        public LoadData(Source2 dataSource, DataFetcher encoder) {
            this(dataSource, Collections.<Source2>emptyList(), encoder);
        }
        /**
         * All three arguments pass through NullCheck.checkNotNull before being stored.
         */
        public LoadData(Source2 dataSource, List<Source2> transformations, DataFetcher encoder) {
            this.dataSource = Preconditions.checkNotNull(dataSource);
            this.transformations = Preconditions.checkNotNull(transformations);
            this.encoder = Preconditions.checkNotNull(encoder);
        }
    }
}
