/*
 * Logs every account state emission at info level, printing a login flag and each account field
 * under the AccountDebugListener tag.
 */
package cn.evterel.app.shared

import newhome.Account
import newhome.AppGraph
import kotlinx.coroutines.flow.FlowCollector

/**
 * 账号状态调试日志。
 */
internal object AccountStateLogger : FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        logAccountState(value)
    }
}

private suspend fun logAccountState(account: Account?) {
    // A null account logs loggedIn=false, and orEmpty turns each field into an empty string, so a
    // logged-out state still prints every key; a non-null account with a null field prints that
    // field empty too.
    AppGraph.logger.i(tag = "AccountDebugListener") {
        "accountState changed: loggedIn=${account != null}, uid=${account?.userId.orEmpty()}, userName=${account?.userName.orEmpty()}," +
            "sourceUserName=${account?.sourceUserName.orEmpty()}, oauthType=${account?.oauthType.orEmpty()}," +
            "oauthAvatarUrl=${account?.oauthAvatarUrl.orEmpty()}, nickname=${account?.nickname.orEmpty()}," +
            "avatarUrl=${account?.avatarUrl.orEmpty()}, uk=${account?.uk.orEmpty()},phone = ${account?.phone.orEmpty()}, userIdMD5=${account?.userIdHash.orEmpty()}"
    }
}
