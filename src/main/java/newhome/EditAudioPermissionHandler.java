/*
 * Contract for an audio-permission status that can be refreshed and that takes two callbacks.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import cn.evterel.app.feature.edit.permission.EditAudioPermissionStatus;

public interface EditAudioPermissionHandler {
    EditAudioPermissionStatus getStatus();

    void refresh();

    void setListeners(Function0 firstListener, Function0 secondListener);
}
