package cn.evterel.app.foundation.account

/** Names an account session; a null uid is the signed-out session. */
data class AccountSessionKey(val accountUid: String?)
