package newhome;

import cn.evterel.app.feature.common.chatmedia.MediaType;
import kotlin.coroutines.Continuation;

public interface MediaUploader {
    /**
     * The rn1 argument comes last, and the result is typed only as Object.
     */
    Object uploadMedia(String filePath, String mimeType, MediaType type, Continuation continuation);
}
