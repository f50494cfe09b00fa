package newhome;

import kotlin.jvm.functions.Function0;
import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus;

/**
 * Picker permission contract covering status query, refresh, request and listener registration.
 */
public interface PickerPermissionController {
    PickerPermissionStatus getStatus();

    public void refresh();

    public void request();

    public void setListener(Function0 listener);

    public void setListeners(Function0 first, Function0 second);
}
