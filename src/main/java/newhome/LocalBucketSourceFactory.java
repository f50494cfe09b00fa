package newhome;

import cn.evterel.app.feature.common.picker.platform.MediaStoreLocalBucketSource;

/** Factory for the platform local bucket source. */
public abstract class LocalBucketSourceFactory {
    public static final PickerMediaLoader createLocalBucketSource() {
        // Returns a new MediaStoreLocalBucketSource on every call, and nothing is cached.
        return new MediaStoreLocalBucketSource();
    }
}
