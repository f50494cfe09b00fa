package newhome

import android.os.Build

/** This device as the plugin service sees it: model, system name and system version. */
object DeviceInfoUtils {
    fun currentDeviceInfo(): LocalDeviceInfo =
        LocalDeviceInfo(Build.MODEL.orEmpty(), "Android", Build.VERSION.RELEASE.orEmpty())
}
