package newhome

import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus

/** Whether the picker may open: the status is a full grant ([isGranted]). */
fun isPermissionGranted(status: PickerPermissionStatus): Boolean = status.isGranted
