/*
 * Drives the settings screen from one MutableStateFlow of SettingUiState, seeded synchronously by
 * buildUiState() from the stores' current values. Two coroutines started in init keep it current:
 * one applies banner settings from the "kuku_setting" config node, the other merges account,
 * profile, membership, VIP-remain and enterprise-membership flows. The public methods trigger
 * refreshes, open other screens and record click events, and each writes only the fields it owns
 * through update, so concurrent writers do not overwrite each other's fields. refreshOnEnter()
 * does a full refresh on its first call and only a lighter VIP refresh after that.
 */
package cn.evterel.app.feature.setting.vm

import newhome.AppGraph
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.amis.common.Amis
import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager
import cn.evterel.app.feature.common.lcupgrade.UpgradeState
import cn.evterel.app.feature.common.privilege.EnterpriseMembershipStore
import cn.evterel.app.feature.common.privilege.VipRemainStore
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.setting.saveDarkThemeMode
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AuthenticationService
import newhome.AmisHelper
import newhome.BannerConfig
import newhome.PlatformParams
import newhome.HomeEntry
import newhome.MembershipStatusStore
import newhome.SettingUiState
import newhome.SettingsEventTracker
import kotlinx.serialization.json.contentOrNull
import newhome.UserSessionProvider
import newhome.VipUtils
import org.koin.core.context.GlobalContext

/**
 * Fallback banner image, used both in the initial state and whenever the configured URL is missing
 * or is not http(s).
 */
private const val DEFAULT_BANNER_IMAGE_URL = "https://assets.example/amis/qrcode.png"

class SettingMainVM(
    private val upgradeManager: LcUpgradeManager,
) : ViewModel() {
    private val userProfileStore: UserProfileStore = GlobalContext.get().get<UserProfileStore>()
    private val userInfoStore: UserSessionProvider = GlobalContext.get().get<UserSessionProvider>()
    private val accountManager: AuthenticationService = GlobalContext.get().get<AuthenticationService>()
    private val membershipStore: MembershipStatusStore = GlobalContext.get().get<MembershipStatusStore>()
    private val deviceInfo: PlatformParams = PlatformParams()
    /**
     * Kotlin runs property initializers in declaration order, so the stores read by buildUiState()
     * must stay declared above this line, or they would still be null when it runs.
     */
    private val uiStateFlow: MutableStateFlow<SettingUiState> = MutableStateFlow(buildUiState())
    val uiState: StateFlow<SettingUiState> = uiStateFlow.asStateFlow()

    /**
     * Set on the first refreshOnEnter() call so that later calls skip the full refresh.
     */
    private var entered: Boolean = false

    init {
        viewModelScope.launch {
            try {
                // Each emission is a Result; only successes are applied, so a failed emission
                // leaves the banner fields as they were.
                val subscribeFlow = Amis.observeNode("kuku_setting", AmisHelper.settingStore(), BannerConfig::class)
                subscribeFlow.collect { result ->
                    result.onSuccess { banner ->
                        val cdnUrl = banner?.imageUrl()?.contentOrNull
                        val raw = (cdnUrl ?: "").trim()
                        // Only http(s) URLs are accepted; anything else falls back to the bundled image
                        val normalizedUrl =
                            if (raw.startsWith("https://", true) || raw.startsWith("http://", true)) {
                                raw
                            } else {
                                DEFAULT_BANNER_IMAGE_URL
                            }

                        // An unparseable or missing flag falls back to AmisHelper's default for
                        // the VIP banner, but to false for the QR code.
                        val showBanner = AmisHelper.parseFlag(banner?.showVipBanner()) ?: AmisHelper.defaultShowVipBanner()
                        val showQRCode = AmisHelper.parseFlag(banner?.showQrCode()) ?: false

                        uiStateFlow.update {
                            it.copy(
                                showVipBanner = showBanner,
                                showQRCode = showQRCode,
                                vipBannerImageUrl = normalizedUrl,
                            )
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing viewModelScope still stops this
                // coroutine. Any other exception ends the observation for good with a warning, and
                // the last banner values stay in place.
                throw e
            } catch (e: Exception) {
                AppGraph.logger.w(e, "setting") { "福利群图片配置观察中断" }
            }
        }

        viewModelScope.launch {
            // The two inner combines pair up sources, because the outer combine takes three flows.
            // Nothing is emitted until every source has emitted at least once; after that, a
            // change in any source rebuilds the user fields.
            combine(
                combine(userInfoStore.accountFlow, userProfileStore.profile) { session, profile -> session to profile },
                membershipStore.getChanges(),
                combine(VipRemainStore.dataState, EnterpriseMembershipStore.membershipFlow) { vipRemain, membership -> vipRemain to membership },
            ) { userPair, membershipValue, vipPair ->
                Triple(userPair, membershipValue, vipPair)
            }
                .collect { (userPair, membershipValue, vipPair) ->
                    val (userOnly, profileValue) = userPair
                    val (vipRemain, membership) = vipPair
                    uiStateFlow.update { current ->
                        val loggedIn = userOnly != null
                        // The profile nickname wins when it is non-empty; otherwise the session
                        // nickname is used, and "" when there is no session.
                        val nick = profileValue.nickname.ifEmpty { userOnly?.nickname ?: "" }
                        val avatar = if (userOnly != null) {
                            val u = profileValue.avatarUrl.ifEmpty { userOnly.avatarUrl }
                            // The current avatar is passed along with the new candidate, so
                            // AmisHelper decides between keeping the old URL and switching to the
                            // new one.
                            AmisHelper.resolveAvatarUrl(current.avatarUrl, u)
                        } else {
                            ""
                        }

                        val discountText = AmisHelper.vipExpireHint(
                            vipRemain = vipRemain,
                            membership = membership,
                            membershipRemain = membershipValue.hasMembershipRemaining(),
                        )

                        // copy leaves the banner, upgrade, notification, toast and theme fields
                        // untouched, since other paths own them.
                        current.copy(
                            isLoggedIn = loggedIn,
                            nickname = nick,
                            avatarUrl = avatar,
                            vipExpireHint = discountText,
                            points = VipUtils.getItemValue(vipRemain),
                            favorites = VipUtils.getSafeString(vipRemain),
                            isEnterpriseVip = membershipValue.isEnterpriseVip(),
                            isVipValid = membershipValue.isVipValid(),
                            membershipDate = membershipValue.hasMembershipDate(),
                            membershipDaysRemaining = membershipValue.hasMembershipRemaining(),
                        )
                    }
                }
        }
    }

    /**
     * Starts four independent jobs with no ordering between them. Each one updates its own part of
     * the state whenever it finishes.
     */
    fun refresh() {
        viewModelScope.launch {
            userProfileStore.refresh()
        }
        viewModelScope.launch {
            VipRemainStore.refresh()
        }
        refreshNotificationState()
        viewModelScope.launch {
            val checkResult = upgradeManager.checkUpgrade(deviceInfo.deviceIdentifier)
            // Only UpgradeState.Available sets the flag; any other result clears a flag left over
            // from an earlier check.
            val hasUpgrade = checkResult is UpgradeState.Available
            uiStateFlow.update { it.copy(isUpgradeAvailable = hasUpgrade) }
        }
    }

    fun refreshOnEnter() {
        if (!entered) {
            entered = true
            refresh()
            return
        }
        // On later entries the VIP data is forced to refresh only while the current membership
        // reports nothing remaining.
        if (!membershipStore.current().hasMembershipRemaining()) {
            refreshVipRemain()
        }
    }

    fun refreshVipRemain() {
        viewModelScope.launch {
            // force = true is passed here, whereas refresh() calls VipRemainStore.refresh()
            // without it.
            VipRemainStore.refresh(force = true)
        }
    }

    fun refreshNotificationState() {
        viewModelScope.launch {
            // If the platform query throws, notifications are treated as disabled.
            val enabled = runCatching { HomeEntry.isNotificationEnabled() }.getOrDefault(false)
            uiStateFlow.update { it.copy(notificationEnabled = enabled) }
        }
    }

    fun consumeToast() {
        // Clearing the message lets the UI show each toast once, instead of again on every later
        // state emission.
        uiStateFlow.update { it.copy(toastMessage = null) }
    }

    fun onCreditsClick() {
        SettingsEventTracker.trackSettingsClick("points_balance")
        // This only posts a toast message for the UI to show.
        uiStateFlow.update { it.copy(toastMessage = "请前往电脑端查看积分明细") }
    }

    fun onNotificationClick() {
        SettingsEventTracker.trackSettingsClick("message_notice")
        HomeEntry.openNotificationSettings()
    }

    fun reportPageDisplay() {
        viewModelScope.launch {
            val enabled = runCatching { HomeEntry.isNotificationEnabled() }
                .getOrDefault(uiStateFlow.value.notificationEnabled)
            uiStateFlow.update { it.copy(notificationEnabled = enabled) }
            SettingsEventTracker.trackSwitchUpdate(enabled)
        }
    }

    fun onAccountManagerClick() {
        SettingsEventTracker.trackSettingsClick("account_manage")
        accountManager.openAccountCenter()
    }

    fun onAppearanceSelected(mode: DarkThemeMode) {
        // The UI flag changes right away and the mode is saved afterwards in a coroutine. Only
        // DarkThemeMode.Dark maps to true; every other mode maps to false.
        uiStateFlow.update { it.copy(endenseDark = mode == DarkThemeMode.Dark) }
        SettingsEventTracker.trackThemeChange(mode)
        viewModelScope.launch {
            saveDarkThemeMode(mode)
        }
    }

    fun syncDarkTheme(darkTheme: Boolean) {
        // Returns early when the flag already matches, so repeated theme callbacks do not cause an
        // update.
        if (uiStateFlow.value.endenseDark == darkTheme) return
        uiStateFlow.update { it.copy(endenseDark = darkTheme) }
    }

    /**
     * Reads one snapshot of each store's .value without subscribing. The avatar is taken as is,
     * without resolveAvatarUrl, and the banner fields start at their defaults until the config
     * node emits.
     */
    fun buildUiState(): SettingUiState {
        val userProfile = userProfileStore.profile.value
        val userOnly = userInfoStore.accountFlow.value
        val vipRemain = VipRemainStore.dataState.value
        val enterpriseState = membershipStore.current()
        val membership = EnterpriseMembershipStore.currentMembership()
        val appVersion = PlatformParams().deviceIdentifier
        // When there is no session, both the nickname and the avatar are empty, whatever the
        // profile holds.
        val nickname = if (userOnly != null) userProfile.nickname.ifEmpty { userOnly.nickname } else ""
        val avatarUrl = if (userOnly != null) {
            val u = userProfile.avatarUrl.ifEmpty { userOnly.avatarUrl }
            u
        } else {
            ""
        }
        // Uses the same hint rule as the combined-flow path, but applied to the snapshot values.
        val discountText = AmisHelper.vipExpireHint(
            vipRemain = vipRemain,
            membership = membership,
            membershipRemain = enterpriseState.hasMembershipRemaining(),
        )

        return SettingUiState(
            isLoggedIn = userOnly != null,
            nickname = nickname,
            avatarUrl = avatarUrl,
            vipExpireHint = discountText,
            points = VipUtils.getItemValue(vipRemain),
            favorites = VipUtils.getSafeString(vipRemain),
            isEnterpriseVip = enterpriseState.isEnterpriseVip(),
            membershipDate = enterpriseState.hasMembershipDate(),
            membershipDaysRemaining = enterpriseState.hasMembershipRemaining(),
            appVersion = appVersion,
            showVipBanner = AmisHelper.defaultShowVipBanner(),
            vipBannerImageUrl = DEFAULT_BANNER_IMAGE_URL,
        )
    }

}
