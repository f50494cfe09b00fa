package newhome;

import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus;

/**
 * Picker permission contract covering status query, refresh, request and listener registration.
 */
public interface PickerPermissionController {
    PickerPermissionStatus getStatus();

    public void refresh();

    public void request();

    public void setListener(VoidAction listener);

    public void setListeners(VoidAction first, VoidAction second);
}
