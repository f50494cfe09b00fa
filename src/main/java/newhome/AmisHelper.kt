package newhome

import cn.evterel.app.feature.common.privilege.EnterpriseMembership
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonPrimitive

/** What the settings main page reads from its config node and the membership data. */
object AmisHelper {
    /** The node of area "kuku_setting" that holds the welfare-group banner ([BannerConfig]). */
    fun settingStore(): String = "kuku_setting_welfare_group"

    /** "1"/"true" and "0"/"false", case and blanks ignored; anything else is null. */
    fun parseFlag(value: JsonPrimitive?): Boolean? = when (value?.content?.trim()?.lowercase()) {
        "1", "true" -> true
        "0", "false" -> false
        else -> null
    }

    /** The VIP banner shows unless the config turns it off. */
    fun defaultShowVipBanner(): Boolean = true

    /** A new avatar url replaces the shown one; an empty one keeps it. */
    fun resolveAvatarUrl(current: String, url: String): String = url.ifEmpty { current }

    /**
     * The line under the membership card: the personal VIP's end date while it runs and no
     * enterprise membership covers the user; otherwise nothing.
     */
    fun vipExpireHint(vipRemain: VipState?, membership: EnterpriseMembership?, membershipRemain: Boolean): String {
        if (membership == EnterpriseMembership.Active || membership == EnterpriseMembership.Trial) return ""
        if (vipRemain == null || !membershipRemain || !VipUtils.isVip(vipRemain)) return ""
        return "会员有效期至 " + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(vipRemain.endTime))
    }
}
