package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * The settings page's welfare-group banner node (area "kuku_setting"): the banner image, whether
 * the VIP banner shows, and whether the group's QR code shows. Flags read "1"/"0"/"true"/"false".
 */
@Serializable
data class BannerConfig(
    @SerialName("imageUrl") val image: JsonPrimitive? = null,
    @SerialName("showVipBanner") val vipBanner: JsonPrimitive? = null,
    @SerialName("showQrCode") val qrCode: JsonPrimitive? = null,
) {
    fun imageUrl(): JsonPrimitive? = image

    fun showVipBanner(): JsonPrimitive? = vipBanner

    fun showQrCode(): JsonPrimitive? = qrCode
}
