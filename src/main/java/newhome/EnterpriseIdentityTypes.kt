package newhome

import android.content.Context
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.EnterpriseRole
import cn.evterel.app.foundation.account.AccountSessionKey
import kotlinx.coroutines.flow.Flow

/** The identity a switch aims at: the personal side, or the enterprise with this cid. */
sealed interface DropTarget {
    data object Personal : DropTarget

    data class Team(val cid: String) : DropTarget
}

/** One enterprise of the account, as /tobgfp/enterprise/getallentinfo lists it. */
data class EnterpriseInfo(
    val cid: String,
    val name: String,
    val role: EnterpriseRole,
    val avatar: String,
    val currentUserAvatarUrl: String,
    val currentUserNickname: String,
)

/** The answer of the expired-benefit check that runs before leaving an enterprise identity. */
data class ExpiredBenefitInfo(
    val scene: String?,
    val hasShown: Boolean,
    val currentMembershipType: String?,
    val expiredMembershipType: String?,
    val pauseReason: String?,
)

/** What the coordinator reports for a refresh, a switch, its confirmation or an eviction. */
sealed interface IdentityChangeState {
    data object Refreshed : IdentityChangeState
    data object AlreadyCurrent : IdentityChangeState
    data object IdentityNotReady : IdentityChangeState
    data object AwaitingConfirmation : IdentityChangeState
    data object CancelledByUser : IdentityChangeState
    data object StaleResult : IdentityChangeState
    data class TargetUnavailable(val reason: String) : IdentityChangeState
    data class TargetNotSuperAdmin(val reason: String) : IdentityChangeState
    data class Failed(val message: String) : IdentityChangeState
    data class Success(val change: IdentityChangeEvent, val enterpriseName: String, val feedbackText: String?) :
        IdentityChangeState
}

/**
 * A started switch: [info] is the Switching state the store entered, [target] the Ready state a
 * commit puts in its place, [summary] an optional toast for the account.
 */
class SwitchPreparation(
    val info: EnterpriseAccountState.Switching,
    val target: EnterpriseAccountState.Ready,
    val summary: ToastMessage? = null,
)

/** Leaving an enterprise for the personal side asks the server whether enterprise benefits lapse. */
val SwitchPreparation.needsBillingCheck: Boolean
    get() = info.committed.currentCid != null && target.currentCid == null

class PendingSwitch(val preparation: SwitchPreparation)

class SwitchCommit(
    val changeEvent: IdentityChangeEvent,
    val notifyPayload: IdentitySwitchPayload,
    val feedbackText: String?,
)

fun SwitchCommit.toChangeState(): IdentityChangeState =
    IdentityChangeState.Success(changeEvent, notifyPayload.enterpriseName.orEmpty(), feedbackText)

/** A committed identity change of the account [cid] (its uid), with the new enterprise's name. */
class IdentitySwitchPayload(val event: IdentityChangeEvent, val cid: String?, val enterpriseName: String?)

/** A toast text for the account [cid] (its uid). */
class AccountToastPayload(val text: String, val cid: String?)

/** A queued toast; [cid] is the account uid it belongs to, null for any account. */
data class ToastMessage(
    val text: String,
    val cid: String? = null,
    val hasIcon: Boolean = false,
    val isError: Boolean = false,
)

/** The account a session event concerns. */
class AccountSessionEvent(val key: AccountSessionKey)

/** The account sessions the enterprise identity follows: one event per signed-in account change. */
fun interface IdentityStateSource {
    fun sessionEvents(): Flow<AccountSessionEvent>
}

fun interface AccountCidResolver {
    fun cidFor(accountUid: String): String?
}

/** What the web pages are told about: the account and its enterprise identity. */
data class IdentityNotificationKey(val accountUid: String?, val currentCid: String?, val revision: Long?)

/** A member notification of the control stream, parsed from its payload. */
data class EnterpriseBinding(
    val scene: cn.evterel.app.feature.enterprise.model.EnterpriseMemberScene,
    val cid: String?,
    val enterpriseName: String?,
)

private class SharedPreferencesStore(private val context: Context?) : AbstractKeyValueStore() {
    private val preferences by lazy { context?.getSharedPreferences("genflowpro_settings", Context.MODE_PRIVATE) }

    override fun getString(key: String): String = preferences?.getString(key, null).orEmpty()

    override fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }
}

/** The app's key-value settings; an empty string stands for a missing key. */
fun defaultSettings(): AbstractKeyValueStore = SharedPreferencesStore(AppContextHolder.context)
