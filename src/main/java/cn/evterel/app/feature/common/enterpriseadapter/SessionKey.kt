package cn.evterel.app.feature.common.enterpriseadapter

import newhome.SessionStateSnapshot

/**
 * The account session as the identity context reads it: [contextKey] is the signed-in user's id
 * (null when signed out), [revision] the session's revision.
 */
internal class SessionKey(val contextKey: String?, val revision: Long)

/** The session part of the account state: the signed-in user's id as its context key. */
internal val SessionStateSnapshot.session: SessionKey
    get() = SessionKey(account?.userId?.takeIf { it.isNotEmpty() }, 0L)
