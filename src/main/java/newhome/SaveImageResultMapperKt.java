/*
 * Converts a platform SaveImageResult into the matching AlbumSaveResult.
 */
package newhome;

import cn.evterel.app.feature.common.share.AlbumSaveResult;
import cn.evterel.app.feature.common.share.platform.SaveImageResult;

import kotlin.NoWhenBranchMatchedException;

public abstract class SaveImageResultMapperKt {
    public static final AlbumSaveResult toAlbumSaveResult(SaveImageResult saveImageResult) {
        return mapSaveResult(saveImageResult);
    }

    /**
     * Each constant maps to the constant of the same name. A null argument throws
     * NullPointerException at the switch, and any other constant throws
     * NoWhenBranchMatchedException.
     */
    public static final AlbumSaveResult mapSaveResult(SaveImageResult saveImageResult) {
        switch (saveImageResult) {
            case SAVED:
                return AlbumSaveResult.SAVED;
            case PERMISSION_DENIED:
                return AlbumSaveResult.PERMISSION_DENIED;
            case NO_SPACE:
                return AlbumSaveResult.NO_SPACE;
            case FAILED:
                return AlbumSaveResult.FAILED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
