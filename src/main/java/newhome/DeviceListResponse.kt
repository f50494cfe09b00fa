package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer of getdevicelist: errno, errmsg and data.list of devices. */
@Serializable
class DeviceListResponse(
    val errno: Int = 0,
    val errmsg: String? = null,
    @SerialName("show_msg") val showMsg: String? = null,
    @Serializable(with = DeviceListDataResSerializer::class) val data: DeviceListDataRes? = null,
) : BaseApiResponse

@Suppress("UNCHECKED_CAST")
object DeviceListDataResSerializer :
    KSerializer<DeviceListDataRes> by DeviceListDataRes.Companion.serializer()
