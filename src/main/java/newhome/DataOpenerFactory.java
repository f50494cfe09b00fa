/*
 * Each call returns a new MediaStoreAlbumDataOpener as the AlbumDataOpener.
 */
package newhome;

import cn.evterel.app.feature.common.upload.data.MediaStoreAlbumDataOpener;

public abstract class DataOpenerFactory {
    public static final AlbumDataOpener createDataOpener() {
        return new MediaStoreAlbumDataOpener();
    }
}
