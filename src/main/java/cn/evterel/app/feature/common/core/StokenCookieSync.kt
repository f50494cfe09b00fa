/*
 * Drives StokenCookiePolicy from the account store by collecting accountFlow once per process in a
 * background scope. Each distinct userId either clears the cookie when it is null, or writes the
 * credential provider's non-empty stoken. When no stoken is available, the cookie is cleared only
 * if the id changed from an earlier non-null one. Errors are logged and collection continues.
 */
package cn.evterel.app.feature.common.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.CredentialProvider

private var started = false

fun startStokenCookieSync(store: AccountStateStore, credentialProvider: CredentialProvider) {
    // After the first call every later call returns here, so only the first store and provider are
    // ever used.
    if (started) return
    started = true

    // UNDISPATCHED runs the block on the caller's thread up to its first suspension, so collection
    // is already subscribed when this function returns.
    CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
        var isFirst = true
        var lastStoken: String? = null
        store.accountFlow
            .map { it?.userId }
            .distinctUntilChanged()
            .collect { stoken ->
                // Skip the initial emission when no account is signed in.
                val shouldSkip = isFirst && stoken == null
                isFirst = false
                // lastStoken is updated even for the skipped first emission, so each later
                // emission compares against the value just before it.
                val previousStoken = lastStoken
                lastStoken = stoken
                if (shouldSkip) return@collect
                // An exception from the credential provider or the cookie helpers is caught here,
                // so a single failed emission does not end the collect.
                runCatching {
                    when {
                        stoken == null -> StokenCookiePolicy.clear()
                        else -> credentialProvider.credentials()?.stoken?.takeIf { it.isNotEmpty() }?.let { credentialStoken ->
                            StokenCookiePolicy.write(credentialStoken)
                        } ?: run {
                            // Ids A then B, with no stoken for B, clears A's cookie. A first
                            // non-null id with no stoken leaves the cookie untouched because
                            // previousStoken is still null.
                            if (previousStoken != null && previousStoken != stoken) {
                                StokenCookiePolicy.clear()
                            }
                        }
                    }
                }.onFailure {
                    AppGraph.logger.e(throwable = it, tag = "StokenCookie") { "STOKEN cookie sync failed" }
                }
            }
    }
}
