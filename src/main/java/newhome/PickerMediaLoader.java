package newhome;

import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType;
import kotlin.coroutines.Continuation;

public interface PickerMediaLoader {
    /**
     * The trailing Continuation makes this a Kotlin suspend function as seen from Java; its result
     * comes back as Object.
     */
    Object loadMedia(PickerMediaType mediaType, Continuation continuation);
}
