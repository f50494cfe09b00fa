package newhome

/**
 * The settings main page: account header, membership and points, the welfare banner, version,
 * upgrade and notification rows, the appearance choice and a one-shot toast. SettingMainVM builds
 * it and copies it field by field.
 */
data class SettingUiState(
    val isLoggedIn: Boolean = false,
    val nickname: String = "",
    val avatarUrl: String = "",
    val vipExpireHint: String = "",
    val points: String = "",
    val favorites: String = "",
    val isEnterpriseVip: Boolean = false,
    val isVipValid: Boolean = false,
    val membershipDate: Boolean = false,
    val membershipDaysRemaining: Boolean = false,
    val appVersion: String = "",
    val showVipBanner: Boolean = true,
    val showQRCode: Boolean = false,
    val vipBannerImageUrl: String = "",
    val isUpgradeAvailable: Boolean = false,
    val notificationEnabled: Boolean = false,
    val toastMessage: String? = null,
    val endenseDark: Boolean = false,
)
